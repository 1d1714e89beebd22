/*
 * Supplies an EnterPhoneRouter by calling the router method on an
 * EnterPhoneBuilder.Module.Companion instance. On each call, get pulls the component, view,
 * interactor and back stack from their providers and passes them through the static proxy, which
 * rejects a null result. Nothing is cached here, so each get builds a new router unless a caching
 * wrapper such as DoubleCheck sits around this factory.
 */
package com.galbetix.driver.module.enterphone;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterPhoneBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<EnterPhoneRouter> {
  private final EnterPhoneBuilder.Module.Companion module;

  private final Provider<EnterPhoneBuilder.Component> componentProvider;

  private final Provider<EnterPhoneView> viewProvider;

  private final Provider<EnterPhoneInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  public EnterPhoneBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      EnterPhoneBuilder.Module.Companion module,
      Provider<EnterPhoneBuilder.Component> componentProvider,
      Provider<EnterPhoneView> viewProvider,
      Provider<EnterPhoneInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  /**
   * Each get reads every provider once, in parameter order, so a provider that checks for null can
   * throw before the module method runs.
   */
  @Override
  public EnterPhoneRouter get() {
    return proxyRouter$app_4_6_0_721_release(
        module,
        componentProvider.get(),
        viewProvider.get(),
        interactorProvider.get(),
        backStackProvider.get());
  }

  /**
   * create only stores the module and providers; no provider is read until get is called.
   */
  public static EnterPhoneBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      EnterPhoneBuilder.Module.Companion module,
      Provider<EnterPhoneBuilder.Component> componentProvider,
      Provider<EnterPhoneView> viewProvider,
      Provider<EnterPhoneInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    return new
        EnterPhoneBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
            module,
            componentProvider,
            viewProvider,
            interactorProvider,
            backStackProvider);
  }

  /** Proxies {@link EnterPhoneBuilder.Module.Companion#router$app_4_6_0_721_release(EnterPhoneBuilder.Component, EnterPhoneView, EnterPhoneInteractor, BackStack)}. */
  public static EnterPhoneRouter proxyRouter$app_4_6_0_721_release(
      EnterPhoneBuilder.Module.Companion instance,
      EnterPhoneBuilder.Component component,
      EnterPhoneView view,
      EnterPhoneInteractor interactor,
      BackStack backStack) {
    // A null from the module method becomes a NullPointerException carrying this message, so a
    // null router never reaches the caller.
    return Preconditions.checkNotNull(
        instance.router$app_4_6_0_721_release(component, view, interactor, backStack),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
