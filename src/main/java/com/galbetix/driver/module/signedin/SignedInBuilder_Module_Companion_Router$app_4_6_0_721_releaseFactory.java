/*
 * Builds a SignedInRouter by reading a component, an interactor and a back stack from their
 * providers and passing them to the companion's router method through the static proxy. All three
 * providers are read on every get(), and the proxy rejects a null router with
 * NullPointerException. Nothing is cached, so one router per scope requires a caching wrapper
 * around this factory.
 */
package com.galbetix.driver.module.signedin;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignedInBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<SignedInRouter> {
  private final SignedInBuilder.Module.Companion module;

  /**
   * Supplies the component the router is built from. If it yields a component whose router
   * provider leads back to this factory, the router has to be read lazily to avoid recursion.
   */
  private final Provider<SignedInBuilder.Component> componentProvider;

  private final Provider<SignedInInteractor> interactorProvider;

  private final Provider<BackStack> backStackProvider;

  public SignedInBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(SignedInBuilder.Module.Companion module,
      Provider<SignedInBuilder.Component> componentProvider,
      Provider<SignedInInteractor> interactorProvider, Provider<BackStack> backStackProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.backStackProvider = backStackProvider;
  }

  @Override
  public SignedInRouter get() {
    // The providers are read in order: component, interactor, back stack. An exception from an
    // earlier one means the later ones are never read.
    return proxyRouter$app_4_6_0_721_release(module, componentProvider.get(), interactorProvider.get(), backStackProvider.get());
  }

  public static SignedInBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      SignedInBuilder.Module.Companion module,
      Provider<SignedInBuilder.Component> componentProvider,
      Provider<SignedInInteractor> interactorProvider, Provider<BackStack> backStackProvider) {
    return new SignedInBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(module, componentProvider, interactorProvider, backStackProvider);
  }

  public static SignedInRouter proxyRouter$app_4_6_0_721_release(SignedInBuilder.Module.Companion instance,
      SignedInBuilder.Component component, SignedInInteractor interactor, BackStack stack) {
    return Preconditions.checkNotNull(instance.router$app_4_6_0_721_release(component, interactor, stack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
