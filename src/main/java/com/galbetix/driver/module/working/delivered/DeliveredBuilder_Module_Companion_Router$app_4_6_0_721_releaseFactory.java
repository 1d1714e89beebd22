/*
 * Supplies a DeliveredRouter by calling the router method on a module companion object with the
 * component, view and interactor. The constructor only stores the companion and the three
 * providers, and nothing is resolved until get runs. get pulls one value from each provider on
 * every call and passes them to the static proxy. The proxy throws NullPointerException with a
 * fixed message if the companion returns null. Nothing is cached here, so each get can build a new
 * router.
 */
package com.galbetix.driver.module.working.delivered;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DeliveredBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<DeliveredRouter> {
  private final DeliveredBuilder.Module.Companion module;

  private final Provider<DeliveredBuilder.Component> componentProvider;

  private final Provider<DeliveredView> viewProvider;

  private final Provider<DeliveredInteractor> interactorProvider;

  public DeliveredBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      DeliveredBuilder.Module.Companion module, Provider<DeliveredBuilder.Component> componentProvider,
      Provider<DeliveredView> viewProvider, Provider<DeliveredInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DeliveredRouter get() {
    // The providers are read in argument order: component, then view, then interactor.
    return proxyRouter$app_4_6_0_721_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static DeliveredBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(DeliveredBuilder.Module.Companion module,
      Provider<DeliveredBuilder.Component> componentProvider, Provider<DeliveredView> viewProvider,
      Provider<DeliveredInteractor> interactorProvider) {
    return new DeliveredBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Proxies {@link DeliveredBuilder.Module.Companion#router$app_4_6_0_721_release(DeliveredBuilder.Component,DeliveredView,DeliveredInteractor)}.
   */
  public static DeliveredRouter proxyRouter$app_4_6_0_721_release(
      DeliveredBuilder.Module.Companion instance, DeliveredBuilder.Component component,
      DeliveredView view, DeliveredInteractor interactor) {
    return Preconditions.checkNotNull(instance.router$app_4_6_0_721_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
