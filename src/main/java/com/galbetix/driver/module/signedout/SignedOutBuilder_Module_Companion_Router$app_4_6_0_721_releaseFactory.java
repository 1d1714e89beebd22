/*
 * Supplies the signed-out router by passing the component, view, interactor and back stack from
 * four providers to router$app_4_6_0_721_release on a held Companion module instance. create()
 * only builds the factory. Each get() reads all four providers anew, in that order, and routes the
 * values through the static proxy, which rejects a null router. The factory caches nothing, so
 * every get() calls the module method again unless a caching provider wraps the factory.
 */
package com.galbetix.driver.module.signedout;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignedOutBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<SignedOutRouter> {
  private final SignedOutBuilder.Module.Companion module;

  private final Provider<SignedOutBuilder.Component> componentProvider;

  private final Provider<SignedOutView> viewProvider;

  private final Provider<SignedOutInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  public SignedOutBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      SignedOutBuilder.Module.Companion module,
      Provider<SignedOutBuilder.Component> componentProvider,
      Provider<SignedOutView> viewProvider,
      Provider<SignedOutInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  /**
   * All four provider calls finish before the module method is entered, so an exception from any
   * provider leaves the module method uncalled.
   */
  @Override
  public SignedOutRouter get() {
    return proxyRouter$app_4_6_0_721_release(
        module,
        componentProvider.get(),
        viewProvider.get(),
        interactorProvider.get(),
        backStackProvider.get());
  }

  public static SignedOutBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      SignedOutBuilder.Module.Companion module,
      Provider<SignedOutBuilder.Component> componentProvider,
      Provider<SignedOutView> viewProvider,
      Provider<SignedOutInteractor> interactorProvider,
      Provider<BackStack> backStackProvider) {
    return new SignedOutBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(module, componentProvider, viewProvider, interactorProvider, backStackProvider);
  }

  /**
   * Parameter order matches the order of the get() calls above, and the null check turns a null
   * module result into a NullPointerException carrying a message.
   */
  public static SignedOutRouter proxyRouter$app_4_6_0_721_release(
      SignedOutBuilder.Module.Companion instance,
      SignedOutBuilder.Component component,
      SignedOutView view,
      SignedOutInteractor interactor,
      BackStack backstack) {
    return Preconditions.checkNotNull(
        instance.router$app_4_6_0_721_release(component, view, interactor, backstack),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
