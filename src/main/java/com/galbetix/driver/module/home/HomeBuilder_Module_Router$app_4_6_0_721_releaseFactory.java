/*
 * Builds a HomeRouter through the static HomeBuilder.Module.router method, with no module instance
 * held. The component, view, interactor and back stack each come from a provider and are resolved
 * on every get(). The static proxy method passes them to router and rejects a null result.
 * create() takes the providers in the same order as the constructor.
 */
package com.galbetix.driver.module.home;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<HomeRouter> {
  private final Provider<HomeBuilder.Component> componentProvider;
  private final Provider<HomeView> viewProvider;
  private final Provider<HomeInteractor> interactorProvider;
  /**
   * The last of the four router inputs, and the last one resolved in get().
   */
  private final Provider<BackStack> backStackProvider;

  public HomeBuilder_Module_Router$app_4_6_0_721_releaseFactory(Provider<HomeBuilder.Component> componentProvider,
      Provider<HomeView> viewProvider, Provider<HomeInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  @Override
  public HomeRouter get() {
    // Arguments are evaluated left to right, so the providers are called in the order component,
    // view, interactor, back stack. An exception in one skips the rest.
    return proxyRouter$app_4_6_0_721_release(componentProvider.get(), viewProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  public static HomeBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<HomeBuilder.Component> componentProvider, Provider<HomeView> viewProvider,
      Provider<HomeInteractor> interactorProvider, Provider<BackStack> backStackProvider) {
    return new HomeBuilder_Module_Router$app_4_6_0_721_releaseFactory(componentProvider, viewProvider, interactorProvider, backStackProvider);
  }

  public static HomeRouter proxyRouter$app_4_6_0_721_release(HomeBuilder.Component component, HomeView view,
      HomeInteractor interactor, BackStack backStack) {
    // Throws a NullPointerException with this message if router returns null.
    return Preconditions.checkNotNull(HomeBuilder.Module.router$app_4_6_0_721_release(component, view, interactor, backStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
