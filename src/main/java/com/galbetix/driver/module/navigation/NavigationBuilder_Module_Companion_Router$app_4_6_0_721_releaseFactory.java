/*
 * Supplies NavigationRouter instances to a Dagger graph by delegating to a router method on a
 * NavigationBuilder.Module.Companion instance. The factory holds the companion object plus four
 * providers. Each get() call pulls a value from every provider in the order component, view,
 * interactor, back stack, then passes them to the static proxy, which calls the companion and
 * rejects a null result. The static create and proxy methods let a component wire the factory, or
 * call the provider logic directly without holding a factory.
 */
package com.galbetix.driver.module.navigation;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<NavigationRouter> {
  /**
   * Companion object whose router method does the actual construction; the proxy calls that method
   * on this instance rather than statically.
   */
  private final NavigationBuilder.Module.Companion module;

  private final Provider<NavigationBuilder.Component> componentProvider;

  private final Provider<NavigationView> viewProvider;

  private final Provider<NavigationInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  public NavigationBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      NavigationBuilder.Module.Companion module,
      Provider<NavigationBuilder.Component> componentProvider,
      Provider<NavigationView> viewProvider,
      Provider<NavigationInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  @Override
  public NavigationRouter get() {
    // Nothing is cached here: every call re-reads all four providers, so any reuse of one router
    // has to come from the providers or from a wrapper around this factory.
    return proxyRouter$app_4_6_0_721_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  public static NavigationBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      NavigationBuilder.Module.Companion module,
      Provider<NavigationBuilder.Component> componentProvider,
      Provider<NavigationView> viewProvider,
      Provider<NavigationInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    return new NavigationBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(module, componentProvider, viewProvider, interactorProvider, backStackProvider);
  }

  public static NavigationRouter proxyRouter$app_4_6_0_721_release(
      NavigationBuilder.Module.Companion instance,
      NavigationBuilder.Component component, NavigationView view,
      NavigationInteractor interactor, BackStack backStack) {
    // If the companion returns null, checkNotNull throws a NullPointerException with this message,
    // so callers never receive a null router.
    return Preconditions.checkNotNull(instance.router$app_4_6_0_721_release(component, view, interactor, backStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
