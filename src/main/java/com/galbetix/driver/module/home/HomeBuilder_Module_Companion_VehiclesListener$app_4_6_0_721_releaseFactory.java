/*
 * Provides a VehiclesInteractor.Listener by having a held HomeBuilder.Module.Companion build it
 * from a HomeInteractor. get() resolves the interactor and forwards to the static proxy method.
 * The proxy method calls vehiclesListener on the module and rejects null. The proxy method can be
 * called without a factory instance when the module and interactor are already at hand.
 */
package com.galbetix.driver.module.home;

import com.galbetix.driver.module.profile.vehicles.VehiclesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBuilder_Module_Companion_VehiclesListener$app_4_6_0_721_releaseFactory implements Factory<VehiclesInteractor.Listener> {
  /**
   * The Companion instance used for every vehiclesListener call.
   */
  private final HomeBuilder.Module.Companion module;
  private final Provider<HomeInteractor> interactorProvider;

  public HomeBuilder_Module_Companion_VehiclesListener$app_4_6_0_721_releaseFactory(HomeBuilder.Module.Companion module,
      Provider<HomeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VehiclesInteractor.Listener get() {
    // No memoization: the interactor provider and the module method both run once per get().
    return proxyVehiclesListener$app_4_6_0_721_release(module, interactorProvider.get());
  }

  public static HomeBuilder_Module_Companion_VehiclesListener$app_4_6_0_721_releaseFactory create(HomeBuilder.Module.Companion module,
      Provider<HomeInteractor> interactorProvider) {
    return new HomeBuilder_Module_Companion_VehiclesListener$app_4_6_0_721_releaseFactory(module, interactorProvider);
  }

  public static VehiclesInteractor.Listener proxyVehiclesListener$app_4_6_0_721_release(HomeBuilder.Module.Companion instance,
      HomeInteractor interactor) {
    // If vehiclesListener returns null, a NullPointerException with this message is thrown instead
    // of returning it.
    return Preconditions.checkNotNull(instance.vehiclesListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
