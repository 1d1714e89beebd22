/*
 * Supplies an AddVehicleRouter by taking a component, view and interactor from their providers and
 * calling the router method on the held AddVehicleBuilder.Module.Companion instance. The
 * constructor and create only store the arguments, and get calls each provider once per request.
 * The static proxy method accepts ready values and applies the same non-null rule to the result.
 */
package com.galbetix.driver.module.profile.vehicles.addvehicle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddVehicleBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<AddVehicleRouter> {
  /**
   * The router method is invoked on this companion instance, so it must be supplied at creation
   * time.
   */
  private final AddVehicleBuilder.Module.Companion module;

  private final Provider<AddVehicleBuilder.Component> componentProvider;

  private final Provider<AddVehicleView> viewProvider;

  private final Provider<AddVehicleInteractor> interactorProvider;

  public AddVehicleBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      AddVehicleBuilder.Module.Companion module,
      Provider<AddVehicleBuilder.Component> componentProvider,
      Provider<AddVehicleView> viewProvider,
      Provider<AddVehicleInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AddVehicleRouter get() {
    // Each get call reads all three providers anew. Any caching depends on how the caller wraps
    // this factory.
    return proxyRouter$app_4_6_0_721_release(
        module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static AddVehicleBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      AddVehicleBuilder.Module.Companion module,
      Provider<AddVehicleBuilder.Component> componentProvider,
      Provider<AddVehicleView> viewProvider,
      Provider<AddVehicleInteractor> interactorProvider) {
    return new AddVehicleBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
        module, componentProvider, viewProvider, interactorProvider);
  }

  public static AddVehicleRouter proxyRouter$app_4_6_0_721_release(
      AddVehicleBuilder.Module.Companion instance,
      AddVehicleBuilder.Component component,
      AddVehicleView view,
      AddVehicleInteractor interactor) {
    // A null router from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.router$app_4_6_0_721_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
