/*
 * Builds the object graph for one Busy screen out of a parent component, a BusyInteractor and a
 * BusyView. Builder checks that all three were supplied, then the constructor runs initialize,
 * which chains the providers: view and interactor are wrapped as fixed instances, the view is also
 * exposed as the presenter, and the router and timer listener are built from them and cached with
 * DoubleCheck. inject then fills the interactor's fields, using the parent component for its
 * external dependencies.
 */
package com.galbetix.driver.module.working.busy;

import com.galbetix.driver.module.timer.TimerInteractor;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerBusyBuilder_Component implements BusyBuilder.Component {
  // Kept so that injectBusyInteractor can ask the parent for the listener, streams, services and
  // analytics each time inject is called.
  private final BusyBuilder.ParentComponent parentComponent;

  private Provider<BusyInteractor.BusyPresenter> presenter$app_4_6_0_721_releaseProvider;

  private Provider<BusyBuilder.Component> componentProvider;

  private Provider<BusyView> viewProvider;

  private Provider<BusyInteractor> interactorProvider;

  private Provider<BusyRouter> router$app_4_6_0_721_releaseProvider;

  private Provider<TimerInteractor.Listener> timerListener$app_4_6_0_721_releaseProvider;

  private DaggerBusyBuilder_Component(BusyBuilder.ParentComponent parentComponentParam,
      BusyInteractor interactorParam, BusyView viewParam) {
    this.parentComponent = parentComponentParam;
    // initialize must run inside the constructor because componentProvider captures this, and the
    // router factory needs it.
    initialize(parentComponentParam, interactorParam, viewParam);
  }

  public static BusyBuilder.Component.Builder builder() {
    return new Builder();
  }

  private void initialize(final BusyBuilder.ParentComponent parentComponentParam,
      final BusyInteractor interactorParam, final BusyView viewParam) {
    // The view provider must exist before the presenter provider, which is derived from it.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The view itself serves as the presenter.
    this.presenter$app_4_6_0_721_releaseProvider = DoubleCheck.provider((Provider) viewProvider);
    // Gives the router factory a provider of this component, so the router receives the component
    // that created it.
    this.componentProvider = InstanceFactory.<BusyBuilder.Component>create(this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // DoubleCheck caches the first router built; later busyRouter() calls return that same
    // instance.
    this.router$app_4_6_0_721_releaseProvider = DoubleCheck.provider(BusyBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(componentProvider, viewProvider, interactorProvider));
    // The listener is likewise built once, on the first timerListener() call, from the interactor
    // passed to the builder.
    this.timerListener$app_4_6_0_721_releaseProvider = DoubleCheck.provider(BusyBuilder_Module_TimerListener$app_4_6_0_721_releaseFactory.create(interactorProvider));
  }

  @Override
  public void inject(BusyInteractor interactor) {
    injectBusyInteractor(interactor);
  }

  @Override
  public BusyRouter busyRouter() {
    // The first call triggers construction through the module's static method; every call after
    // that returns the cached router.
    return router$app_4_6_0_721_releaseProvider.get();
  }

  @Override
  public TimerInteractor.Listener timerListener() {
    return timerListener$app_4_6_0_721_releaseProvider.get();
  }

  // Mirrors BusyInteractor_MembersInjector.injectMembers but takes each dependency from the parent
  // component, null-checking it so a missing parent binding fails with a NullPointerException at
  // inject time.
  private BusyInteractor injectBusyInteractor(BusyInteractor instance) {
    // Both presenter fields get the view, since the DoubleCheck-wrapped instance provider always
    // returns the view passed to the builder.
    Interactor_MembersInjector.injectPresenter(instance, presenter$app_4_6_0_721_releaseProvider.get());
    BusyInteractor_MembersInjector.injectPresenter(instance, presenter$app_4_6_0_721_releaseProvider.get());
    // The parent's accessors are called on every inject, so injecting twice may assign different
    // objects if the parent returns new ones.
    BusyInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.busyListener(), "Cannot return null from a non-@Nullable component method"));
    BusyInteractor_MembersInjector.injectDriverStream(instance, Preconditions.checkNotNull(parentComponent.driverStream(), "Cannot return null from a non-@Nullable component method"));
    BusyInteractor_MembersInjector.injectIntentService(instance, Preconditions.checkNotNull(parentComponent.intentService(), "Cannot return null from a non-@Nullable component method"));
    BusyInteractor_MembersInjector.injectNetwork(instance, Preconditions.checkNotNull(parentComponent.network(), "Cannot return null from a non-@Nullable component method"));
    BusyInteractor_MembersInjector.injectLocationStream(instance, Preconditions.checkNotNull(parentComponent.locationStream(), "Cannot return null from a non-@Nullable component method"));
    BusyInteractor_MembersInjector.injectSegmentAnalytics(instance, Preconditions.checkNotNull(parentComponent.segmentAnalytics(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Collects the three required inputs; each setter rejects null immediately, and the last value
  // set for a field is the one used.
  private static final class Builder implements BusyBuilder.Component.Builder {
    private BusyBuilder.ParentComponent parentComponent;

    private BusyInteractor interactor;

    private BusyView view;

    @Override
    public Builder interactor(BusyInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(BusyView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(BusyBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public BusyBuilder.Component build() {
      // Any input not set throws IllegalStateException naming the missing type, so a component is
      // never built partly configured.
      Preconditions.checkBuilderRequirement(parentComponent, BusyBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, BusyInteractor.class);
      Preconditions.checkBuilderRequirement(view, BusyView.class);
      return new DaggerBusyBuilder_Component(parentComponent, interactor, view);
    }
  }
}
