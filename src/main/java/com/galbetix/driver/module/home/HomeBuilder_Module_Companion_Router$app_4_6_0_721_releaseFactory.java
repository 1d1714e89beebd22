/*
 * Builds a HomeRouter for Dagger from four inputs: the Home component, view, interactor and back
 * stack. The inputs are held as providers and each is resolved on every get(). The static proxy
 * method passes them to the held HomeBuilder.Module.Companion's router method and refuses a null
 * router. create() and the constructor take the same arguments in the same order.
 */
package com.galbetix.driver.module.home;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<HomeRouter> {
  /**
   * Companion instance whose router method assembles the HomeRouter from the four resolved
   * dependencies.
   */
  private final HomeBuilder.Module.Companion module;
  private final Provider<HomeBuilder.Component> componentProvider;
  private final Provider<HomeView> viewProvider;
  private final Provider<HomeInteractor> interactorProvider;
  private final Provider<BackStack> backStackProvider;

  public HomeBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(HomeBuilder.Module.Companion module,
      Provider<HomeBuilder.Component> componentProvider, Provider<HomeView> viewProvider,
      Provider<HomeInteractor> interactorProvider, Provider<BackStack> backStackProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  @Override
  public HomeRouter get() {
    // Java evaluates arguments left to right, so the providers are queried in the order component,
    // view, interactor, back stack. Each is queried exactly once per call, and any exception from
    // one stops the later ones.
    return proxyRouter$app_4_6_0_721_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  public static HomeBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(HomeBuilder.Module.Companion module,
      Provider<HomeBuilder.Component> componentProvider, Provider<HomeView> viewProvider,
      Provider<HomeInteractor> interactorProvider, Provider<BackStack> backStackProvider) {
    return new HomeBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(module, componentProvider, viewProvider, interactorProvider, backStackProvider);
  }

  public static HomeRouter proxyRouter$app_4_6_0_721_release(HomeBuilder.Module.Companion instance, HomeBuilder.Component component,
      HomeView view, HomeInteractor interactor, BackStack backStack) {
    // The router method must not return null; if it does, a NullPointerException with this message
    // is thrown.
    return Preconditions.checkNotNull(instance.router$app_4_6_0_721_release(component, view, interactor, backStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
