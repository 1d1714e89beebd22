/*
 * Supplies a VehiclesRouter by taking one component, view, interactor and back stack from their
 * providers and passing them to the router method of the held VehiclesBuilder.Module.Companion
 * instance. The constructor and create only store their arguments, and no provider is called until
 * get runs. Each get then calls all four providers once. Code that already holds the values can
 * call the static proxy method directly and skip the providers, and it still gets the same null
 * check.
 */
package com.galbetix.driver.module.profile.vehicles;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehiclesBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<VehiclesRouter> {
  /**
   * The router method here is called on this instance rather than statically, so the factory keeps
   * the companion object for every call to get.
   */
  private final VehiclesBuilder.Module.Companion module;

  private final Provider<VehiclesBuilder.Component> componentProvider;

  private final Provider<VehiclesView> viewProvider;

  private final Provider<VehiclesInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  public VehiclesBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      VehiclesBuilder.Module.Companion module,
      Provider<VehiclesBuilder.Component> componentProvider,
      Provider<VehiclesView> viewProvider,
      Provider<VehiclesInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  @Override
  public VehiclesRouter get() {
    // The providers are read in parameter order: component, view, interactor, then back stack.
    return proxyRouter$app_4_6_0_721_release(
        module, componentProvider.get(), viewProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  public static VehiclesBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      VehiclesBuilder.Module.Companion module,
      Provider<VehiclesBuilder.Component> componentProvider,
      Provider<VehiclesView> viewProvider,
      Provider<VehiclesInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    return new VehiclesBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
        module, componentProvider, viewProvider, interactorProvider, backStackProvider);
  }

  public static VehiclesRouter proxyRouter$app_4_6_0_721_release(
      VehiclesBuilder.Module.Companion instance,
      VehiclesBuilder.Component component,
      VehiclesView view,
      VehiclesInteractor interactor,
      BackStack backStack) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // no null router ever reaches a caller.
    return Preconditions.checkNotNull(
        instance.router$app_4_6_0_721_release(component, view, interactor, backStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
