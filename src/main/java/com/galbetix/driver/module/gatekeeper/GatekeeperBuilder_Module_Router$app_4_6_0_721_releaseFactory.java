/*
 * Provides a GatekeeperRouter by passing the component, view and interactor, each taken from its
 * provider, to the static GatekeeperBuilder.Module router method. The gatekeeper component wraps
 * this factory in DoubleCheck, so there the router is built once; used alone, the factory calls
 * the module method again on every get().
 */
package com.galbetix.driver.module.gatekeeper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatekeeperBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<GatekeeperRouter> {
  private final Provider<GatekeeperBuilder.Component> componentProvider;

  private final Provider<GatekeeperView> viewProvider;

  private final Provider<GatekeeperInteractor> interactorProvider;

  public GatekeeperBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<GatekeeperBuilder.Component> componentProvider,
      Provider<GatekeeperView> viewProvider,
      Provider<GatekeeperInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GatekeeperRouter get() {
    // The providers are resolved in argument order, component first, then view, then interactor,
    // on each call.
    return proxyRouter$app_4_6_0_721_release(
        componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static GatekeeperBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<GatekeeperBuilder.Component> componentProvider,
      Provider<GatekeeperView> viewProvider,
      Provider<GatekeeperInteractor> interactorProvider) {
    return new GatekeeperBuilder_Module_Router$app_4_6_0_721_releaseFactory(
        componentProvider, viewProvider, interactorProvider);
  }

  public static GatekeeperRouter proxyRouter$app_4_6_0_721_release(
      GatekeeperBuilder.Component component,
      GatekeeperView view,
      GatekeeperInteractor interactor) {
    // A null router from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        GatekeeperBuilder.Module.router$app_4_6_0_721_release(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
