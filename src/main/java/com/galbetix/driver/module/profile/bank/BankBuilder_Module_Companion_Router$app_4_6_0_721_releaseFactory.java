/*
 * Builds a BankRouter by calling router on a stored BankBuilder.Module.Companion with four
 * dependencies: the BankBuilder.Component, the BankView, the BankInteractor and the BackStack.
 * get() asks each provider for its value in that order and hands them, with the companion, to the
 * static proxy, which rejects a null router. Nothing is cached here, so whether repeated get()
 * calls share one router depends on how the caller wraps this factory.
 */
package com.galbetix.driver.module.profile.bank;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<BankRouter> {
  /**
   * Receiver of the router method; it is set once by the constructor.
   */
  private final BankBuilder.Module.Companion module;

  private final Provider<BankBuilder.Component> componentProvider;

  private final Provider<BankView> viewProvider;

  private final Provider<BankInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  public BankBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      BankBuilder.Module.Companion module,
      Provider<BankBuilder.Component> componentProvider,
      Provider<BankView> viewProvider,
      Provider<BankInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  @Override
  public BankRouter get() {
    // Each of the four providers is queried on every call; any reuse of their values comes from
    // the providers themselves.
    return proxyRouter$app_4_6_0_721_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  public static BankBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      BankBuilder.Module.Companion module, Provider<BankBuilder.Component> componentProvider,
      Provider<BankView> viewProvider, Provider<BankInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    return new BankBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(module, componentProvider, viewProvider, interactorProvider, backStackProvider);
  }

  public static BankRouter proxyRouter$app_4_6_0_721_release(BankBuilder.Module.Companion instance,
      BankBuilder.Component component, BankView view, BankInteractor interactor,
      BackStack backStack) {
    // If the companion returns null, NullPointerException is thrown with this message instead of
    // passing null on.
    return Preconditions.checkNotNull(instance.router$app_4_6_0_721_release(component, view, interactor, backStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
