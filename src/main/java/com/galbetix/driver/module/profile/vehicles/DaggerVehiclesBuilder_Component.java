/*
 * Wires the vehicles screen: a Builder checks that the parent component, interactor and view are
 * set, and initialize turns them into providers. These cover the presenter (the view itself), the
 * back stack, the router and the AddVehicleInteractor.Listener returned by listener(). The router
 * and that listener are made lazily, once each, while network() and mediaService() go straight to
 * the parent on every call. Creating the component leaves the interactor's fields untouched, and
 * only inject gives it its presenter, parent listener, network, a new VehiclesAdapter and the
 * current vehicle stream.
 */
package com.galbetix.driver.module.profile.vehicles;

import com.galbetix.driver.common.service.MediaService;
import com.galbetix.driver.common.utility.BackStack;
import com.galbetix.driver.module.profile.vehicles.addvehicle.AddVehicleInteractor;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVehiclesBuilder_Component implements VehiclesBuilder.Component {
  /**
   * Consulted lazily for the back stack, network, media service, vehicles listener and current
   * vehicle stream, each at the moment it is needed.
   */
  private final VehiclesBuilder.ParentComponent parentComponent;

  private Provider<VehiclesView> viewProvider;

  private Provider<VehiclesInteractor.VehiclesPresenter> presenterProvider;

  private Provider<VehiclesBuilder.Component> componentProvider;

  private Provider<VehiclesInteractor> interactorProvider;

  private Provider<BackStack> backStackProvider;

  private Provider<VehiclesRouter> routerProvider;

  private Provider<AddVehicleInteractor.Listener> addVehiclesListenerProvider;

  private DaggerVehiclesBuilder_Component(
      VehiclesBuilder.ParentComponent parentComponentParam,
      VehiclesInteractor interactorParam,
      VehiclesView viewParam) {
    this.parentComponent = parentComponentParam;
    initialize(parentComponentParam, interactorParam, viewParam);

  }

  public static VehiclesBuilder.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final VehiclesBuilder.ParentComponent parentComponentParam,
      final VehiclesInteractor interactorParam, final VehiclesView viewParam) {
    this.viewProvider = InstanceFactory.create(viewParam);
    // The raw cast lets the view serve as the presenter, and DoubleCheck returns that one view on
    // every get().
    this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
    // The component supplies itself so that the router factory can receive it.
    this.componentProvider = InstanceFactory.create((VehiclesBuilder.Component) this);
    this.interactorProvider = InstanceFactory.create(interactorParam);
    // Reads the back stack from the parent on each get(), and it is only pulled when the router is
    // first built.
    this.backStackProvider = new BackStackProvider(parentComponentParam);
    // Raw casts pass the view, interactor and back-stack providers to the factory's parameter
    // types. DoubleCheck builds the router on the first vehiclesRouter() call and reuses it
    // afterwards.
    this.routerProvider = DoubleCheck.provider(VehiclesBuilder_Module_Router$app_4_6_0_721_releaseFactory.create(componentProvider, (Provider) viewProvider, (Provider) interactorProvider, (Provider) backStackProvider));
    // The add-vehicle listener is derived from this same interactor and memoized, so every
    // listener() call returns one object.
    this.addVehiclesListenerProvider = DoubleCheck.provider(VehiclesBuilder_Module_AddVehiclesListener$app_4_6_0_721_releaseFactory.create(interactorProvider));
  }

  @Override
  public void inject(VehiclesInteractor vehiclesInteractorParam) {
    injectVehiclesInteractor(vehiclesInteractorParam);
  }

  @Override
  public VehiclesRouter vehiclesRouter() {
    return routerProvider.get();
  }

  @Override
  public DriverNetwork network() {
    // Forwarded on every call and never cached. A null from the parent fails here with a
    // NullPointerException.
    return Preconditions.checkNotNull(parentComponent.network(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public AddVehicleInteractor.Listener listener() {
    return addVehiclesListenerProvider.get();
  }

  @Override
  public MediaService mediaService() {
    return Preconditions.checkNotNull(parentComponent.mediaService(), "Cannot return null from a non-@Nullable component method");
  }

  private VehiclesInteractor injectVehiclesInteractor(VehiclesInteractor instance) {
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Both the base Interactor field and this class's presenter field get the memoized view.
    VehiclesInteractor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    VehiclesInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.vehiclesListener(), "Cannot return null from a non-@Nullable component method"));
    VehiclesInteractor_MembersInjector.injectNetwork(instance, Preconditions.checkNotNull(parentComponent.network(), "Cannot return null from a non-@Nullable component method"));
    // A fresh adapter is made on every inject call, so injecting the same interactor twice
    // replaces its adapter.
    VehiclesInteractor_MembersInjector.injectAdapter(instance, new VehiclesAdapter());
    VehiclesInteractor_MembersInjector.injectCurrentVehicleStream(instance, Preconditions.checkNotNull(parentComponent.currentVehicleStream(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static class BackStackProvider implements Provider<BackStack> {
    private final VehiclesBuilder.ParentComponent parentComponent;

    BackStackProvider(VehiclesBuilder.ParentComponent parentComponent) {
      this.parentComponent = parentComponent;
    }

    @Override
    public BackStack get() {
      // Each get() asks the parent again and rejects a null back stack with a
      // NullPointerException.
      return Preconditions.checkNotNull(parentComponent.backStack(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements VehiclesBuilder.Component.Builder {
    private VehiclesBuilder.ParentComponent parentComponent;

    private VehiclesInteractor interactor;

    private VehiclesView view;

    @Override
    public Builder interactor(VehiclesInteractor interactor) {
      // Null is rejected at once, so build() only has to check for values that were never set.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(VehiclesView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(VehiclesBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public VehiclesBuilder.Component build() {
      // The values are checked in this order, and the first one missing stops build() with an
      // IllegalStateException naming its class.
      Preconditions.checkBuilderRequirement(parentComponent, VehiclesBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(interactor, VehiclesInteractor.class);
      Preconditions.checkBuilderRequirement(view, VehiclesView.class);
      return new DaggerVehiclesBuilder_Component(parentComponent, interactor, view);
    }
  }
}
