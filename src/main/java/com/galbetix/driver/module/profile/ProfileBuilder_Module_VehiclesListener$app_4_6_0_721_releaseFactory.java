/*
 * Supplies VehiclesInteractor.Listener values: get() resolves a ProfileInteractor and forwards it
 * to the static vehiclesListener method on ProfileBuilder.Module, and a null result is rejected.
 */
package com.galbetix.driver.module.profile;

import com.galbetix.driver.module.profile.vehicles.VehiclesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileBuilder_Module_VehiclesListener$app_4_6_0_721_releaseFactory implements Factory<VehiclesInteractor.Listener> {
  private final Provider<ProfileInteractor> interactorProvider;

  public ProfileBuilder_Module_VehiclesListener$app_4_6_0_721_releaseFactory(
      Provider<ProfileInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VehiclesInteractor.Listener get() {
    // Goes through the static proxy so direct callers and get() share one code path and one null
    // check.
    return proxyVehiclesListener$app_4_6_0_721_release(interactorProvider.get());
  }

  public static ProfileBuilder_Module_VehiclesListener$app_4_6_0_721_releaseFactory create(
      Provider<ProfileInteractor> interactorProvider) {
    return new ProfileBuilder_Module_VehiclesListener$app_4_6_0_721_releaseFactory(interactorProvider);
  }

  public static VehiclesInteractor.Listener proxyVehiclesListener$app_4_6_0_721_release(ProfileInteractor interactor) {
    // checkNotNull throws NullPointerException with this message when vehiclesListener returns
    // null.
    return Preconditions.checkNotNull(ProfileBuilder.Module.vehiclesListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
