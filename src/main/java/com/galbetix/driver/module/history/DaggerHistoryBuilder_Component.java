/*
 * Builds the history screen's dependency graph from a parent component, an interactor and a view.
 * The builder requires all three, and the constructor wires providers once in initialize. After
 * that, inject fills the interactor's fields and historyRouter hands out one router built from
 * this component, the view and the interactor. The parent component is kept so that the network is
 * read from it at injection time rather than at construction.
 */
package com.galbetix.driver.module.history;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHistoryBuilder_Component implements HistoryBuilder.Component {
  private final HistoryBuilder.ParentComponent parentComponent;

  private Provider<HistoryInteractor.HistoryPresenter> presenterProvider;

  private Provider<HistoryView> viewProvider;

  private Provider<HistoryBuilder.Component> componentProvider;

  private Provider<HistoryInteractor> interactorProvider;

  private Provider<HistoryRouter> routerProvider;

  private DaggerHistoryBuilder_Component(
      HistoryBuilder.ParentComponent parentComponentParam, HistoryInteractor interactorParam, HistoryView viewParam) {
    this.parentComponent = parentComponentParam;

    initialize(parentComponentParam, interactorParam, viewParam);

  }

  public static HistoryBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each factory stores the provider references it is given:
   * viewProvider must exist before presenterProvider, and the component and interactor providers
   * before the router factory. The raw casts skip generic checks, so the view's runtime type must
   * also fit the presenter type.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final HistoryBuilder.ParentComponent parentComponentParam, final HistoryInteractor interactorParam, final HistoryView viewParam) {
    this.viewProvider = InstanceFactory.<HistoryView>create(viewParam);
    // The view itself serves as the presenter
    this.presenterProvider =
        DoubleCheck.provider(
            (Provider) viewProvider);
    this.componentProvider = InstanceFactory.<HistoryBuilder.Component>create(this);
    this.interactorProvider = InstanceFactory.<HistoryInteractor>create(interactorParam);
    // DoubleCheck defers building the router to the first historyRouter call and returns that same
    // router on every later call.
    this.routerProvider =
        DoubleCheck.provider(
            (Provider)
                HistoryBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(
                    componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public void inject(HistoryInteractor interactor) {
    injectHistoryInteractor(interactor);
  }

  @Override
  public HistoryRouter historyRouter() {
    return routerProvider.get();
  }

  /**
   * Both presenter setters receive one object, since presenterProvider is memoized. Each call
   * builds a fresh PastJobAdapter, and a null network from the parent stops injection with a
   * NullPointerException.
   */
  private HistoryInteractor injectHistoryInteractor(HistoryInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    HistoryInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    HistoryInteractor_MembersInjector.injectNetwork(
        instance,
        Preconditions.checkNotNull(
            parentComponent.network(),
            "Cannot return null from a non-@Nullable component method"));
    HistoryInteractor_MembersInjector.injectAdapter(instance, new PastJobAdapter());
    return instance;
  }

  private static final class Builder implements HistoryBuilder.Component.Builder {
    private HistoryBuilder.ParentComponent parentComponent;

    private HistoryInteractor interactor;

    private HistoryView view;

    @Override
    public Builder parentComponent(HistoryBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(HistoryInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(HistoryView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Each setter rejects null at once; build then checks parent, interactor and view in that
     * order and throws IllegalStateException for the first one never set.
     */
    @Override
    public HistoryBuilder.Component build() {
      Preconditions.checkBuilderRequirement(parentComponent, HistoryBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, HistoryInteractor.class);
      Preconditions.checkBuilderRequirement(view, HistoryView.class);
      return new DaggerHistoryBuilder_Component(parentComponent, interactor, view);
    }
  }
}
