/*
 * Produces a NavigationInteractor.Listener by passing the SignedInInteractor from its provider to
 * the companion's navigation listener method. get() reads the provider anew on each call, and the
 * static proxy rejects a null result with NullPointerException. No result is kept, so sharing a
 * listener depends on how the interactor provider and any wrapping provider behave.
 */
package com.galbetix.driver.module.signedin;

import com.galbetix.driver.module.navigation.NavigationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignedInBuilder_Module_Companion_NavigationListener$app_4_6_0_721_releaseFactory implements Factory<NavigationInteractor.Listener> {
  private final SignedInBuilder.Module.Companion module;

  private final Provider<SignedInInteractor> interactorProvider;

  public SignedInBuilder_Module_Companion_NavigationListener$app_4_6_0_721_releaseFactory(
      SignedInBuilder.Module.Companion module, Provider<SignedInInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NavigationInteractor.Listener get() {
    // The interactor is fetched at call time, not at create(), so a provider that changes what it
    // returns changes which interactor the listener is built from.
    return proxyNavigationListener$app_4_6_0_721_release(module, interactorProvider.get());
  }

  public static SignedInBuilder_Module_Companion_NavigationListener$app_4_6_0_721_releaseFactory create(
      SignedInBuilder.Module.Companion module,
      Provider<SignedInInteractor> interactorProvider) {
    return new SignedInBuilder_Module_Companion_NavigationListener$app_4_6_0_721_releaseFactory(module, interactorProvider);
  }

  public static NavigationInteractor.Listener proxyNavigationListener$app_4_6_0_721_release(SignedInBuilder.Module.Companion instance,
      SignedInInteractor interactor) {
    return Preconditions.checkNotNull(instance.navigationListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
