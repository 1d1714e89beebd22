/*
 * Supplies an AddVehicleRouter by pulling a component, view and interactor from providers and
 * passing them to the static router method on AddVehicleBuilder.Module. The component in this
 * document wraps the factory in DoubleCheck, so there the router is built at most once per
 * component.
 */
package com.galbetix.driver.module.profile.vehicles.addvehicle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddVehicleBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<AddVehicleRouter> {
  private final Provider<AddVehicleBuilder.Component> componentProvider;

  private final Provider<AddVehicleView> viewProvider;

  private final Provider<AddVehicleInteractor> interactorProvider;

  public AddVehicleBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<AddVehicleBuilder.Component> componentProvider,
      Provider<AddVehicleView> viewProvider,
      Provider<AddVehicleInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AddVehicleRouter get() {
    // The providers are resolved here on demand, in component, view and interactor order.
    return proxyRouter$app_4_6_0_721_release(
        componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static AddVehicleBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<AddVehicleBuilder.Component> componentProvider,
      Provider<AddVehicleView> viewProvider,
      Provider<AddVehicleInteractor> interactorProvider) {
    return new AddVehicleBuilder_Module_Router$app_4_6_0_721_releaseFactory(
        componentProvider, viewProvider, interactorProvider);
  }

  public static AddVehicleRouter proxyRouter$app_4_6_0_721_release(
      AddVehicleBuilder.Component component,
      AddVehicleView view,
      AddVehicleInteractor interactor) {
    // If the module method returns null, this throws NullPointerException instead of passing the
    // null on.
    return Preconditions.checkNotNull(
        AddVehicleBuilder.Module.router$app_4_6_0_721_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
