/*
 * Builds a BankRouter through the static BankBuilder.Module router method from four providers: the
 * component, the view, the interactor and the back stack. get() reads each provider in the order
 * the module method's parameters expect and passes the values to the static proxy, which rejects a
 * null router. No result is stored, so caching must come from a wrapper such as DoubleCheck.
 */
package com.galbetix.driver.module.profile.bank;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returned routers are not kept, so each get() call reaches the module method again.
 */
public final class BankBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<BankRouter> {
  private final Provider<BankBuilder.Component> componentProvider;

  private final Provider<BankView> viewProvider;

  private final Provider<BankInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  public BankBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<BankBuilder.Component> componentProvider, Provider<BankView> viewProvider,
      Provider<BankInteractor> interactorProvider, Provider<BackStack> backStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  @Override
  public BankRouter get() {
    // Providers are read anew on every call, in the order component, view, interactor, back stack.
    return proxyRouter$app_4_6_0_721_release(componentProvider.get(), viewProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  public static BankBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<BankBuilder.Component> componentProvider, Provider<BankView> viewProvider,
      Provider<BankInteractor> interactorProvider, Provider<BackStack> backStackProvider) {
    return new BankBuilder_Module_Router$app_4_6_0_721_releaseFactory(componentProvider, viewProvider, interactorProvider, backStackProvider);
  }

  public static BankRouter proxyRouter$app_4_6_0_721_release(BankBuilder.Component component,
      BankView view, BankInteractor interactor, BackStack backStack) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        BankBuilder.Module.router$app_4_6_0_721_release(component, view, interactor, backStack),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
