/*
 * Builds the RootRouter by pulling the component, view, interactor and back stack from their
 * providers and passing them to RootBuilder.Module's router method. The factory caches nothing:
 * each get() asks all four providers again and calls the module method anew. Any reuse of one
 * router therefore depends on how the caller wraps this factory.
 */
package com.galbetix.driver.module.root;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<RootRouter> {
  private final Provider<RootBuilder.Component> componentProvider;

  private final Provider<RootView> viewProvider;

  private final Provider<RootInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  public RootBuilder_Module_Router$app_4_6_0_721_releaseFactory(Provider<RootBuilder.Component> componentProvider, Provider<RootView> viewProvider, Provider<RootInteractor> interactorProvider, Provider<BackStack> backStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  @Override
  public RootRouter get() {
    // Arguments are fetched in the order of the module method's parameters. A provider that throws
    // stops the call before the router is built.
    return proxyRouter$app_4_6_0_721_release(componentProvider.get(), viewProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  public static RootBuilder_Module_Router$app_4_6_0_721_releaseFactory create(Provider<RootBuilder.Component> componentProvider, Provider<RootView> viewProvider, Provider<RootInteractor> interactorProvider, Provider<BackStack> backStackProvider) {
    return new RootBuilder_Module_Router$app_4_6_0_721_releaseFactory(componentProvider, viewProvider, interactorProvider, backStackProvider);
  }

  public static RootRouter proxyRouter$app_4_6_0_721_release(RootBuilder.Component component,
      RootView view, RootInteractor interactor, BackStack backStack) {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message, instead of handing null on.
    return Preconditions.checkNotNull(
        RootBuilder.Module.router$app_4_6_0_721_release(component, view, interactor, backStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
