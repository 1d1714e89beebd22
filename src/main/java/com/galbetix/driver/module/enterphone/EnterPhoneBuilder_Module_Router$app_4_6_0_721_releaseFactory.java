/*
 * Supplies an EnterPhoneRouter by passing the component, view, interactor and back stack from four
 * providers to the static router method on EnterPhoneBuilder.Module.
 * DaggerEnterPhoneBuilder_Component wraps this factory in DoubleCheck, so one router is built per
 * component there. The factory on its own builds a new router on each get.
 */
package com.galbetix.driver.module.enterphone;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterPhoneBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<EnterPhoneRouter> {
  private final Provider<EnterPhoneBuilder.Component> componentProvider;

  private final Provider<EnterPhoneView> viewProvider;

  private final Provider<EnterPhoneInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  public EnterPhoneBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<EnterPhoneBuilder.Component> componentProvider,
      Provider<EnterPhoneView> viewProvider,
      Provider<EnterPhoneInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  @Override
  public EnterPhoneRouter get() {
    // Reads each provider once per call; with the component's back-stack provider, this asks the
    // parent component afresh and throws if it returns null.
    return proxyRouter$app_4_6_0_721_release(
        componentProvider.get(), viewProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  public static EnterPhoneBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<EnterPhoneBuilder.Component> componentProvider,
      Provider<EnterPhoneView> viewProvider,
      Provider<EnterPhoneInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    return new EnterPhoneBuilder_Module_Router$app_4_6_0_721_releaseFactory(
        componentProvider, viewProvider, interactorProvider, backStackProvider);
  }

  /** Proxies {@link EnterPhoneBuilder.Module#router$app_4_6_0_721_release(EnterPhoneBuilder.Component, EnterPhoneView, EnterPhoneInteractor, BackStack)}. */
  public static EnterPhoneRouter proxyRouter$app_4_6_0_721_release(
      EnterPhoneBuilder.Component component,
      EnterPhoneView view,
      EnterPhoneInteractor interactor,
      BackStack backStack) {
    // Unlike the companion variant, no module instance is passed because the router method is
    // static on Module; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        EnterPhoneBuilder.Module.router$app_4_6_0_721_release(component, view, interactor, backStack),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
