/*
 * Produces a router by calling the router method on a Companion instance supplied at construction,
 * with component, view and interactor drawn from their providers. Nothing is cached here: each
 * get() resolves all three providers again and makes a fresh call. A caller that needs a single
 * router must wrap this factory in a caching provider. A null result from the module throws
 * instead of being returned.
 */
package com.galbetix.driver.module.verifyphone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyPhoneBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory
    implements Factory<VerifyPhoneRouter> {
  /**
   * Needed because the router method is called on this instance rather than statically.
   */
  private final VerifyPhoneBuilder.Module.Companion module;

  private final Provider<VerifyPhoneBuilder.Component> componentProvider;

  private final Provider<VerifyPhoneView> viewProvider;

  private final Provider<VerifyPhoneInteractor> interactorProvider;

  public VerifyPhoneBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      VerifyPhoneBuilder.Module.Companion module,
      Provider<VerifyPhoneBuilder.Component> componentProvider,
      Provider<VerifyPhoneView> viewProvider,
      Provider<VerifyPhoneInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VerifyPhoneRouter get() {
    // The three providers are resolved in argument order on every call, so a failing provider
    // stops the ones after it from being asked.
    return proxyRouter$app_4_6_0_721_release(
        module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Same as the constructor; no argument is checked here, so a null provider only fails when get()
   * is called.
   */
  public static VerifyPhoneBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory
      create(
          VerifyPhoneBuilder.Module.Companion module,
          Provider<VerifyPhoneBuilder.Component> componentProvider,
          Provider<VerifyPhoneView> viewProvider,
          Provider<VerifyPhoneInteractor> interactorProvider) {
    return new VerifyPhoneBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
        module, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Callable without a factory; throws NullPointerException with this message when the module
   * returns null.
   */
  public static VerifyPhoneRouter proxyRouter$app_4_6_0_721_release(
      VerifyPhoneBuilder.Module.Companion instance,
      VerifyPhoneBuilder.Component component,
      VerifyPhoneView view,
      VerifyPhoneInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.router$app_4_6_0_721_release(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
