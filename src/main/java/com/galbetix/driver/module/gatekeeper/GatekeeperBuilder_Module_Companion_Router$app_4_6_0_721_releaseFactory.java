/*
 * Provides a GatekeeperRouter by calling the router method on a GatekeeperBuilder.Module.Companion
 * instance held by the factory, not a static method. get() resolves the component, view and
 * interactor from their providers and forwards them, together with that instance, to the static
 * proxy, which rejects a null result. The Companion instance must therefore be supplied to create
 * along with the three providers.
 */
package com.galbetix.driver.module.gatekeeper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatekeeperBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<GatekeeperRouter> {
  private final GatekeeperBuilder.Module.Companion module;

  private final Provider<GatekeeperBuilder.Component> componentProvider;

  private final Provider<GatekeeperView> viewProvider;

  private final Provider<GatekeeperInteractor> interactorProvider;

  public GatekeeperBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      GatekeeperBuilder.Module.Companion module,
      Provider<GatekeeperBuilder.Component> componentProvider,
      Provider<GatekeeperView> viewProvider,
      Provider<GatekeeperInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GatekeeperRouter get() {
    // Nothing is cached: every get() reaches all three providers and calls the router method
    // again, so a single shared router depends on the caller wrapping this factory, for example in
    // DoubleCheck.
    return proxyRouter$app_4_6_0_721_release(
        module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static GatekeeperBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      GatekeeperBuilder.Module.Companion module,
      Provider<GatekeeperBuilder.Component> componentProvider,
      Provider<GatekeeperView> viewProvider,
      Provider<GatekeeperInteractor> interactorProvider) {
    return new GatekeeperBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
        module, componentProvider, viewProvider, interactorProvider);
  }

  public static GatekeeperRouter proxyRouter$app_4_6_0_721_release(
      GatekeeperBuilder.Module.Companion instance,
      GatekeeperBuilder.Component component,
      GatekeeperView view,
      GatekeeperInteractor interactor) {
    // A null router from the Companion method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.router$app_4_6_0_721_release(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
