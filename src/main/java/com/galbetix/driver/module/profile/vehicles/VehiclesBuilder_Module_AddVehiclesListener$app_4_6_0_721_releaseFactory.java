/*
 * Produces the add-vehicle listener by passing the VehiclesInteractor from its provider to the
 * static VehiclesBuilder.Module method. DaggerVehiclesBuilder_Component builds this factory with
 * create() and wraps it in DoubleCheck, so in that component the listener is made once from that
 * component's interactor.
 */
package com.galbetix.driver.module.profile.vehicles;

import com.galbetix.driver.module.profile.vehicles.addvehicle.AddVehicleInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehiclesBuilder_Module_AddVehiclesListener$app_4_6_0_721_releaseFactory implements Factory<AddVehicleInteractor.Listener> {
  private final Provider<VehiclesInteractor> interactorProvider;

  public VehiclesBuilder_Module_AddVehiclesListener$app_4_6_0_721_releaseFactory(
      Provider<VehiclesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AddVehicleInteractor.Listener get() {
    // Without a wrapper, each get() reads the provider and calls the module method again.
    return proxyAddVehiclesListener$app_4_6_0_721_release(interactorProvider.get());
  }

  public static VehiclesBuilder_Module_AddVehiclesListener$app_4_6_0_721_releaseFactory create(
      Provider<VehiclesInteractor> interactorProvider) {
    return new VehiclesBuilder_Module_AddVehiclesListener$app_4_6_0_721_releaseFactory(interactorProvider);
  }

  public static AddVehicleInteractor.Listener proxyAddVehiclesListener$app_4_6_0_721_release(VehiclesInteractor interactor) {
    // A null listener from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(VehiclesBuilder.Module.addVehiclesListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
