/*
 * Produces a TransfersRouter by calling the static
 * TransfersBuilder.Module.router$app_4_6_0_721_release with a component, view, interactor and back
 * stack taken from providers. DaggerTransfersBuilder_Component builds it through create and wraps
 * it in DoubleCheck, so its get runs once per component. Used on its own, each get builds a new
 * router.
 */
package com.galbetix.driver.module.profile.transfers;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransfersBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<TransfersRouter> {
  private final Provider<TransfersBuilder.Component> componentProvider;

  private final Provider<TransfersView> viewProvider;

  private final Provider<TransfersInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  public TransfersBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<TransfersBuilder.Component> componentProvider, Provider<TransfersView> viewProvider,
      Provider<TransfersInteractor> interactorProvider, Provider<BackStack> backStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  @Override
  public TransfersRouter get() {
    // Providers are read in parameter order, so a null back stack from the parent throws only
    // after the component, view and interactor have been resolved.
    return proxyRouter$app_4_6_0_721_release(componentProvider.get(), viewProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  public static TransfersBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<TransfersBuilder.Component> componentProvider, Provider<TransfersView> viewProvider,
      Provider<TransfersInteractor> interactorProvider, Provider<BackStack> backStackProvider) {
    return new TransfersBuilder_Module_Router$app_4_6_0_721_releaseFactory(componentProvider, viewProvider, interactorProvider, backStackProvider);
  }

  public static TransfersRouter proxyRouter$app_4_6_0_721_release(
      TransfersBuilder.Component component, TransfersView view, TransfersInteractor interactor,
      BackStack backStack) {
    // A null router from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(TransfersBuilder.Module.router$app_4_6_0_721_release(component, view, interactor, backStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
