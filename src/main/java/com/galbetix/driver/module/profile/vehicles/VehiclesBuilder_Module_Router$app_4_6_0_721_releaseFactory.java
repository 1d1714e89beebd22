/*
 * Supplies a VehiclesRouter by pulling a component, view, interactor and back stack from providers
 * and handing them to the static router method on VehiclesBuilder.Module. No module instance is
 * stored because the method is called on the class. The constructor and create only keep the
 * providers, and get calls each of them once per request. The static proxy method takes ready
 * values and applies the same null check.
 */
package com.galbetix.driver.module.profile.vehicles;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehiclesBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<VehiclesRouter> {
  private final Provider<VehiclesBuilder.Component> componentProvider;

  private final Provider<VehiclesView> viewProvider;

  private final Provider<VehiclesInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  public VehiclesBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<VehiclesBuilder.Component> componentProvider,
      Provider<VehiclesView> viewProvider,
      Provider<VehiclesInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  @Override
  public VehiclesRouter get() {
    // The providers are called lazily here, not in the constructor, so the values are only
    // resolved when a router is actually requested.
    return proxyRouter$app_4_6_0_721_release(
        componentProvider.get(), viewProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  public static VehiclesBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<VehiclesBuilder.Component> componentProvider,
      Provider<VehiclesView> viewProvider,
      Provider<VehiclesInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    return new VehiclesBuilder_Module_Router$app_4_6_0_721_releaseFactory(
        componentProvider, viewProvider, interactorProvider, backStackProvider);
  }

  public static VehiclesRouter proxyRouter$app_4_6_0_721_release(
      VehiclesBuilder.Component component,
      VehiclesView view,
      VehiclesInteractor interactor,
      BackStack backStack) {
    // A null return from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        VehiclesBuilder.Module.router$app_4_6_0_721_release(component, view, interactor, backStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
