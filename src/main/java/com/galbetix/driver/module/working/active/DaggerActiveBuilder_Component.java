/*
 * Wires one ActiveBuilder.Component from three Builder inputs: the parent component, the
 * ActiveInteractor and the ActiveView. build checks that all three are set. The constructor's
 * initialize wraps the view and interactor as instance providers, reuses the view as the presenter
 * and creates a cached router provider that depends on this component itself. inject fills an
 * existing interactor from those providers and from the parent component's getters, and
 * activeRouter returns the cached router.
 */
package com.galbetix.driver.module.working.active;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActiveBuilder_Component implements ActiveBuilder.Component {
  private Provider<ActiveBuilder.Component> componentProvider;

  private Provider<ActiveRouter> routerProvider;

  private Provider<ActiveView> viewProvider;

  private Provider<ActiveInteractor> interactorProvider;

  private Provider<ActiveInteractor.ActivePresenter> presenterProvider;

  private final ActiveBuilder.ParentComponent parentComponent;

  private DaggerActiveBuilder_Component(ActiveBuilder.ParentComponent parentComponent,
      ActiveInteractor interactorArg, ActiveView viewArg) {
    // parentComponent is stored before initialize and read by injectActiveInteractor on every
    // inject, so parent dependencies are fetched at injection time rather than captured at
    // construction.
    this.parentComponent = parentComponent;
    initialize(parentComponent, interactorArg, viewArg);

  }

  public static ActiveBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(ActiveBuilder.ParentComponent parentComponentParam,
      ActiveInteractor interactorArg, ActiveView viewArg) {
    // The raw Provider cast below skips the compile-time type check, so a view that does not
    // implement ActiveInteractor.ActivePresenter fails only when the presenter is injected or
    // used. DoubleCheck makes both presenter injections receive the same object.
    this.viewProvider = InstanceFactory.create(viewArg);
    // The view doubles as the presenter.
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
    // The component hands itself to the router factory; routerProvider is only read when
    // activeRouter is called, which is after construction has finished.
    this.componentProvider = InstanceFactory.create(this);
    this.interactorProvider = InstanceFactory.create(interactorArg);
    // DoubleCheck keeps the first router it builds, so every activeRouter call on this component
    // returns the same ActiveRouter, made from the exact view and interactor given to the Builder.
    this.routerProvider = DoubleCheck.provider(ActiveBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(componentProvider, viewProvider, interactorProvider));
  }

  @Override
  public void inject(ActiveInteractor interactor) {
    injectActiveInteractor(interactor);
  }

  @Override
  public ActiveRouter activeRouter() {
    return routerProvider.get();
  }

  /**
   * Presenter injections come first, into the base and subclass fields. Each parent getter is then
   * wrapped in checkNotNull, so a parent that returns null, for example for locationStream, throws
   * here with this message instead of leaving that field unset.
   */
  private ActiveInteractor injectActiveInteractor(ActiveInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ActiveInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    ActiveInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.activeListener(), "Cannot return null from a non-@Nullable component method"));
    ActiveInteractor_MembersInjector.injectDriverStream(instance, Preconditions.checkNotNull(parentComponent.driverStream(), "Cannot return null from a non-@Nullable component method"));
    ActiveInteractor_MembersInjector.injectNetwork(instance, Preconditions.checkNotNull(parentComponent.network(), "Cannot return null from a non-@Nullable component method"));
    ActiveInteractor_MembersInjector.injectLocationStream(instance, Preconditions.checkNotNull(parentComponent.locationStream(), "Cannot return null from a non-@Nullable component method"));
    ActiveInteractor_MembersInjector.injectIntentService(instance, Preconditions.checkNotNull(parentComponent.intentService(), "Cannot return null from a non-@Nullable component method"));
    ActiveInteractor_MembersInjector.injectSegmentAnalytics(instance, Preconditions.checkNotNull(parentComponent.segmentAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static final class Builder implements ActiveBuilder.Component.Builder {
    private ActiveBuilder.ParentComponent parentComponent;

    private ActiveInteractor interactor;

    private ActiveView view;

    @Override
    public Builder interactor(ActiveInteractor interactor) {
      // Null is rejected at the setter, so the error points at the call that passed it; calling a
      // setter twice keeps the last value.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(ActiveView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(ActiveBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ActiveBuilder.Component build() {
      // The checks run in the order parent component, interactor, view, so the failure names the
      // first missing input; with all three set, a new component is created on every build call.
      Preconditions.checkBuilderRequirement(parentComponent, ActiveBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, ActiveInteractor.class);
      Preconditions.checkBuilderRequirement(view, ActiveView.class);
      return new DaggerActiveBuilder_Component(parentComponent, interactor, view);
    }
  }
}
