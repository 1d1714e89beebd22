/*
 * Builds the RootRouter by passing the root component, RootView, RootInteractor and BackStack to
 * router$app_4_6_0_721_release(...) on a held RootBuilder.Module.Companion. The four providers are
 * stored untouched and queried only inside get(), which hands their values to the static proxy.
 * Callers that already hold the four objects can call the proxy directly. A null router is
 * rejected rather than returned.
 */
package com.galbetix.driver.module.root;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<RootRouter> {
  private final RootBuilder.Module.Companion module;

  /**
   * Supplies the RootBuilder.Component that is passed to the router together with the view,
   * interactor and back stack.
   */
  private final Provider<RootBuilder.Component> componentProvider;

  private final Provider<RootView> viewProvider;

  private final Provider<RootInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  public RootBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      RootBuilder.Module.Companion module,
      Provider<RootBuilder.Component> componentProvider,
      Provider<RootView> viewProvider,
      Provider<RootInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  @Override
  public RootRouter get() {
    // The providers are asked in argument order: component, view, interactor, back stack. A
    // throwing provider stops the ones after it, and the module method is then never reached.
    return proxyRouter$app_4_6_0_721_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  public static RootBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      RootBuilder.Module.Companion module,
      Provider<RootBuilder.Component> componentProvider,
      Provider<RootView> viewProvider,
      Provider<RootInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    return new RootBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(module, componentProvider, viewProvider, interactorProvider, backStackProvider);
  }

  /**
   * Lets a caller with the four values already resolved build the router without going through
   * this factory's providers.
   */
  public static RootRouter proxyRouter$app_4_6_0_721_release(
      RootBuilder.Module.Companion instance,
      RootBuilder.Component component,
      RootView view,
      RootInteractor interactor,
      BackStack backStack) {
    // Preconditions.checkNotNull rejects a null router with a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(instance.router$app_4_6_0_721_release(component, view, interactor, backStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
