/*
 * Supplies a DeliveredRouter by calling the static router method on DeliveredBuilder.Module with
 * the component, view and interactor. The component uses this factory behind DoubleCheck.provider,
 * so in that graph get runs once and its router is then reused. On its own, the factory builds a
 * fresh router on every get. Each get reads the three providers at call time, and the proxy turns
 * a null result from the module into a NullPointerException with a fixed message.
 */
package com.galbetix.driver.module.working.delivered;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DeliveredBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<DeliveredRouter> {
  private final Provider<DeliveredBuilder.Component> componentProvider;

  private final Provider<DeliveredView> viewProvider;

  private final Provider<DeliveredInteractor> interactorProvider;

  public DeliveredBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<DeliveredBuilder.Component> componentProvider,
      Provider<DeliveredView> viewProvider, Provider<DeliveredInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DeliveredRouter get() {
    return proxyRouter$app_4_6_0_721_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static DeliveredBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<DeliveredBuilder.Component> componentProvider,
      Provider<DeliveredView> viewProvider, Provider<DeliveredInteractor> interactorProvider) {
    return new DeliveredBuilder_Module_Router$app_4_6_0_721_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Proxies {@link DeliveredBuilder.Module#router$app_4_6_0_721_release(DeliveredBuilder.Component,DeliveredView,DeliveredInteractor)}.
   */
  public static DeliveredRouter proxyRouter$app_4_6_0_721_release(
      DeliveredBuilder.Component component, DeliveredView view, DeliveredInteractor interactor) {
    // A static call: unlike the companion factory, no module instance is needed.
    return Preconditions.checkNotNull(DeliveredBuilder.Module.router$app_4_6_0_721_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
