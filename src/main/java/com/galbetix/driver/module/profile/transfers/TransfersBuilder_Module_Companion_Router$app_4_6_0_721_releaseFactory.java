/*
 * Produces a TransfersRouter by calling router$app_4_6_0_721_release on a
 * TransfersBuilder.Module.Companion instance, passing a component, view, interactor and back stack
 * pulled from four providers. get resolves every provider afresh on each call, so any caching
 * depends on whoever wraps this factory. The static proxy method can also be called directly with
 * ready values.
 */
package com.galbetix.driver.module.profile.transfers;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransfersBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<TransfersRouter> {
  /**
   * Held because the router method here is an instance method of the companion, whereas
   * TransfersBuilder_Module_Router$app_4_6_0_721_releaseFactory calls a static method instead.
   */
  private final TransfersBuilder.Module.Companion module;

  private final Provider<TransfersBuilder.Component> componentProvider;

  private final Provider<TransfersView> viewProvider;

  private final Provider<TransfersInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  public TransfersBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      TransfersBuilder.Module.Companion module, Provider<TransfersBuilder.Component> componentProvider,
      Provider<TransfersView> viewProvider, Provider<TransfersInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  @Override
  public TransfersRouter get() {
    // Arguments are resolved left to right, so a failure in backStackProvider surfaces only after
    // the other three providers have already been asked.
    return proxyRouter$app_4_6_0_721_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  public static TransfersBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      TransfersBuilder.Module.Companion module, Provider<TransfersBuilder.Component> componentProvider,
      Provider<TransfersView> viewProvider, Provider<TransfersInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    return new TransfersBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(module, componentProvider, viewProvider, interactorProvider, backStackProvider);
  }

  public static TransfersRouter proxyRouter$app_4_6_0_721_release(
      TransfersBuilder.Module.Companion instance, TransfersBuilder.Component component,
      TransfersView view, TransfersInteractor interactor, BackStack backStack) {
    // A null router from the companion becomes a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.router$app_4_6_0_721_release(component, view, interactor, backStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
