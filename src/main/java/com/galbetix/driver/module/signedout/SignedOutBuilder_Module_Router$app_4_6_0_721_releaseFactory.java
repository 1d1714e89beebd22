/*
 * Supplies the signed-out router by calling the static
 * SignedOutBuilder.Module.router$app_4_6_0_721_release with the component, view, interactor and
 * back stack read from four providers. The signed-out component creates this factory inside
 * DoubleCheck, so there the router is made once. The factory itself reads every provider and calls
 * the module method on each get().
 */
package com.galbetix.driver.module.signedout;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignedOutBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<SignedOutRouter> {
  private final Provider<SignedOutBuilder.Component> componentProvider;

  private final Provider<SignedOutView> viewProvider;

  private final Provider<SignedOutInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  public SignedOutBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<SignedOutBuilder.Component> componentProvider,
      Provider<SignedOutView> viewProvider,
      Provider<SignedOutInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  /**
   * Each call reads the back stack anew from its provider; in the signed-out component, that
   * provider asks the parent every time.
   */
  @Override
  public SignedOutRouter get() {
    return proxyRouter$app_4_6_0_721_release(componentProvider.get(), viewProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  public static SignedOutBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<SignedOutBuilder.Component> componentProvider,
      Provider<SignedOutView> viewProvider,
      Provider<SignedOutInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    return new SignedOutBuilder_Module_Router$app_4_6_0_721_releaseFactory(componentProvider, viewProvider, interactorProvider, backStackProvider);
  }

  /**
   * Public and static so the null check on the module's result can be applied without constructing
   * a factory.
   */
  public static SignedOutRouter proxyRouter$app_4_6_0_721_release(
      SignedOutBuilder.Component component,
      SignedOutView view,
      SignedOutInteractor interactor,
      BackStack backstack) {
    return Preconditions.checkNotNull(
        SignedOutBuilder.Module.router$app_4_6_0_721_release(component, view, interactor, backstack),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
