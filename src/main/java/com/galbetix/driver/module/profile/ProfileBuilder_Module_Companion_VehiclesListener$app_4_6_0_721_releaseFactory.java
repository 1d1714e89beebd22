/*
 * Produces VehiclesInteractor.Listener objects for the dependency graph, delegating construction
 * to vehiclesListener on a companion module instance that receives the current ProfileInteractor.
 */
package com.galbetix.driver.module.profile;

import com.galbetix.driver.module.profile.vehicles.VehiclesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileBuilder_Module_Companion_VehiclesListener$app_4_6_0_721_releaseFactory implements Factory<VehiclesInteractor.Listener> {
  private final ProfileBuilder.Module.Companion module;

  private final Provider<ProfileInteractor> interactorProvider;

  public ProfileBuilder_Module_Companion_VehiclesListener$app_4_6_0_721_releaseFactory(ProfileBuilder.Module.Companion module,
      Provider<ProfileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VehiclesInteractor.Listener get() {
    // Fetches the interactor fresh on each call and forwards it through the static proxy, so both
    // paths share the same null check.
    return proxyVehiclesListener$app_4_6_0_721_release(module, interactorProvider.get());
  }

  public static ProfileBuilder_Module_Companion_VehiclesListener$app_4_6_0_721_releaseFactory create(ProfileBuilder.Module.Companion module,
      Provider<ProfileInteractor> interactorProvider) {
    // Equivalent to calling the constructor directly with the same two arguments.
    return new ProfileBuilder_Module_Companion_VehiclesListener$app_4_6_0_721_releaseFactory(module, interactorProvider);
  }

  public static VehiclesInteractor.Listener proxyVehiclesListener$app_4_6_0_721_release(ProfileBuilder.Module.Companion instance,
      ProfileInteractor interactor) {
    // A null listener here causes a NullPointerException with this message rather than a null
    // return.
    return Preconditions.checkNotNull(instance.vehiclesListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
