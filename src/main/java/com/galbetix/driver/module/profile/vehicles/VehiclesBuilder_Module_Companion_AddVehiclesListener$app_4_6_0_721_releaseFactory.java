/*
 * Produces the add-vehicle listener through an instance of VehiclesBuilder.Module.Companion rather
 * than a static method. get() reads the interactor provider on every call and passes the result to
 * the companion's method, with no caching of its own. The static proxy performs the same call for
 * callers that already hold both values.
 */
package com.galbetix.driver.module.profile.vehicles;

import com.galbetix.driver.module.profile.vehicles.addvehicle.AddVehicleInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehiclesBuilder_Module_Companion_AddVehiclesListener$app_4_6_0_721_releaseFactory implements Factory<AddVehicleInteractor.Listener> {
  /**
   * Needed because the listener method is an instance method of this companion object.
   */
  private final VehiclesBuilder.Module.Companion module;

  private final Provider<VehiclesInteractor> interactorProvider;

  public VehiclesBuilder_Module_Companion_AddVehiclesListener$app_4_6_0_721_releaseFactory(
      VehiclesBuilder.Module.Companion module, Provider<VehiclesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AddVehicleInteractor.Listener get() {
    return proxyAddVehiclesListener$app_4_6_0_721_release(module, interactorProvider.get());
  }

  public static VehiclesBuilder_Module_Companion_AddVehiclesListener$app_4_6_0_721_releaseFactory create(
      VehiclesBuilder.Module.Companion module, Provider<VehiclesInteractor> interactorProvider) {
    return new VehiclesBuilder_Module_Companion_AddVehiclesListener$app_4_6_0_721_releaseFactory(module, interactorProvider);
  }

  public static AddVehicleInteractor.Listener proxyAddVehiclesListener$app_4_6_0_721_release(
      VehiclesBuilder.Module.Companion instance, VehiclesInteractor interactor) {
    // The result must not be null, and a null one fails here with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.addVehiclesListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
