/*
 * Assembles the upload screen's Dagger graph. A nested Builder collects the parent component,
 * interactor, view and behavior, and build() hands them to a component that wraps each one in a
 * provider. The view object doubles as the presenter. The router is made lazily, once per
 * component, from the component itself, the view and the interactor. Calling inject fills an
 * interactor's fields from these providers, the stored behavior, and the parent component's
 * listener, media service and network, while uploadRouter returns the cached router. build must
 * run before either call, and all four builder values are required.
 */
package com.galbetix.driver.module.profile.documents.upload;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUploadBuilder_Component implements UploadBuilder.Component {
  private Provider<UploadInteractor> interactorProvider;

  private final UploadBehavior behavior;

  private final UploadBuilder.ParentComponent parentComponent;

  private Provider<UploadView> viewProvider;

  private Provider<UploadInteractor.UploadPresenter> presenterProvider;

  private Provider<UploadBuilder.Component> componentProvider;

  private Provider<UploadRouter> provideUploadRouterProvider;

  private DaggerUploadBuilder_Component(UploadBuilder.ParentComponent parentComponent,
      UploadInteractor interactorArg, UploadView viewArg, UploadBehavior behaviorArg) {
    this.parentComponent = parentComponent;
    this.behavior = behaviorArg;
    initialize(parentComponent, interactorArg, viewArg, behaviorArg);
  }

  public static UploadBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call below captures the provider fields as they stand. The
   * view, component and interactor providers must be assigned before the router factory that reads
   * them, or it would hold null and fail on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final UploadBuilder.ParentComponent parentComponent,
      UploadInteractor interactorArg, UploadView viewArg, UploadBehavior behaviorArg) {
    this.viewProvider = InstanceFactory.create(viewArg);
    // The view serves as the presenter
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
    // Wraps this component so the router can receive it; this works during construction because
    // the provider is only read when uploadRouter first runs.
    this.componentProvider = InstanceFactory.<UploadBuilder.Component>create(this);
    this.interactorProvider = InstanceFactory.<UploadInteractor>create(interactorArg);
    // DoubleCheck caches the first router, so every uploadRouter call on one component returns the
    // same instance.
    this.provideUploadRouterProvider =
        DoubleCheck.provider(
            UploadBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(
                componentProvider, viewProvider, (Provider) interactorProvider));
  }

  @Override
  public void inject(UploadInteractor interactor) {
    injectUploadInteractor(interactor);
  }

  @Override
  public UploadRouter uploadRouter() {
    return provideUploadRouterProvider.get();
  }

  /**
   * The presenter is set twice, once into the RIBs base Interactor through its injector and once
   * into this class's own field, and both get the same cached view. Because the provider was
   * raw-cast, the view must implement UploadPresenter at runtime or a ClassCastException is thrown
   * here.
   */
  private UploadInteractor injectUploadInteractor(UploadInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    UploadInteractor_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    // Listener, media service and network are fetched from the parent on each inject call; a null
    // from any of them throws NullPointerException with this message.
    UploadInteractor_MembersInjector.injectListener(
        instance,
        Preconditions.checkNotNull(
            parentComponent.listener(),
            "Cannot return null from a non-@Nullable component method"));
    UploadInteractor_MembersInjector.injectBehavior(instance, behavior);
    UploadInteractor_MembersInjector.injectMediaService(
        instance,
        Preconditions.checkNotNull(
            parentComponent.mediaService(), "Cannot return null from a non-@Nullable component method"));
    UploadInteractor_MembersInjector.injectNetwork(
        instance,
        Preconditions.checkNotNull(
            parentComponent.network(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements UploadBuilder.Component.Builder {
    private UploadBuilder.ParentComponent parentComponent;

    private UploadInteractor interactor;

    private UploadView view;

    private UploadBehavior behavior;

    @Override
    public Builder interactor(UploadInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(UploadView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder behavior(UploadBehavior behavior) {
      this.behavior = Preconditions.checkNotNull(behavior);
      return this;
    }

    @Override
    public Builder parentComponent(UploadBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    /**
     * Each setter already rejects null; these checks throw IllegalStateException when a setter was
     * never called, so omitting view() fails here before any provider exists.
     */
    @Override
    public UploadBuilder.Component build() {
      Preconditions.checkBuilderRequirement(parentComponent, UploadBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, UploadInteractor.class);
      Preconditions.checkBuilderRequirement(view, UploadView.class);
      Preconditions.checkBuilderRequirement(behavior, UploadBehavior.class);
      return new DaggerUploadBuilder_Component(parentComponent, interactor, view, behavior);
    }
  }
}
