/*
 * Builds NavigationRouter instances through the static router method on NavigationBuilder.Module,
 * unlike the companion variant, which calls an instance method. The providers for component, view,
 * interactor and back stack are stored at construction and read in that order on every get().
 * Their values go through the static proxy, which turns a null router into a NullPointerException.
 * create() and the public constructor produce the same factory, and the proxy can be called
 * directly when a component already holds the four values.
 */
package com.galbetix.driver.module.navigation;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<NavigationRouter> {
  private final Provider<NavigationBuilder.Component> componentProvider;

  private final Provider<NavigationView> viewProvider;

  private final Provider<NavigationInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  public NavigationBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<NavigationBuilder.Component> componentProvider,
      Provider<NavigationView> viewProvider,
      Provider<NavigationInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  @Override
  public NavigationRouter get() {
    // No result is cached; keeping a single router needs a wrapper such as DoubleCheck around the
    // factory, as the profile component does for its own router factory.
    return proxyRouter$app_4_6_0_721_release(componentProvider.get(), viewProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  public static NavigationBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<NavigationBuilder.Component> componentProvider,
      Provider<NavigationView> viewProvider,
      Provider<NavigationInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    return new NavigationBuilder_Module_Router$app_4_6_0_721_releaseFactory(componentProvider, viewProvider, interactorProvider, backStackProvider);
  }

  public static NavigationRouter proxyRouter$app_4_6_0_721_release(
      NavigationBuilder.Component component, NavigationView view, NavigationInteractor interactor,
      BackStack backStack) {
    return Preconditions.checkNotNull(NavigationBuilder.Module.router$app_4_6_0_721_release(component, view, interactor, backStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
