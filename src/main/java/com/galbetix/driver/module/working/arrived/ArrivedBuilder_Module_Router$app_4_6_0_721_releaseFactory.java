/*
 * Supplies an ArrivedRouter by pulling the component, view and interactor from their providers and
 * passing them to the static router method on ArrivedBuilder.Module.
 * DaggerArrivedBuilder_Component wraps this factory in DoubleCheck, so there the module method
 * runs once and later requests reuse that router. The factory itself keeps nothing between get()
 * calls.
 */
package com.galbetix.driver.module.working.arrived;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArrivedBuilder_Module_Router$app_4_6_0_721_releaseFactory
    implements Factory<ArrivedRouter> {
  private final Provider<ArrivedBuilder.Component> componentProvider;

  private final Provider<ArrivedView> viewProvider;

  private final Provider<ArrivedInteractor> interactorProvider;

  public ArrivedBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<ArrivedBuilder.Component> componentProvider,
      Provider<ArrivedView> viewProvider,
      Provider<ArrivedInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ArrivedRouter get() {
    return proxyRouter$app_4_6_0_721_release(
        componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ArrivedBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<ArrivedBuilder.Component> componentProvider,
      Provider<ArrivedView> viewProvider,
      Provider<ArrivedInteractor> interactorProvider) {
    return new ArrivedBuilder_Module_Router$app_4_6_0_721_releaseFactory(
        componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Proxies {@link
   * ArrivedBuilder.Module#router$app_4_6_0_721_release(ArrivedBuilder.Component, ArrivedView,
   * ArrivedInteractor)}.
   */
  public static ArrivedRouter proxyRouter$app_4_6_0_721_release(
      ArrivedBuilder.Component component, ArrivedView view, ArrivedInteractor interactor) {
    // The call is static, so no module instance is needed. A null router makes checkNotNull throw
    // NullPointerException with the message below, so null never reaches callers.
    return Preconditions.checkNotNull(
        ArrivedBuilder.Module.router$app_4_6_0_721_release(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
