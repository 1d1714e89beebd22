/*
 * Produces a TermsInteractor.Listener by passing the SignedInInteractor from its provider to the
 * companion's terms listener method. get() reads the provider on each call and goes through the
 * static proxy, which throws NullPointerException on a null result. No listener is kept between
 * calls.
 */
package com.galbetix.driver.module.signedin;

import com.galbetix.driver.module.terms.TermsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignedInBuilder_Module_Companion_TermsListener$app_4_6_0_721_releaseFactory implements Factory<TermsInteractor.Listener> {
  private final SignedInBuilder.Module.Companion module;

  private final Provider<SignedInInteractor> interactorProvider;

  public SignedInBuilder_Module_Companion_TermsListener$app_4_6_0_721_releaseFactory(SignedInBuilder.Module.Companion module,
      Provider<SignedInInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TermsInteractor.Listener get() {
    // Each call builds the listener from whatever interactor the provider returns at that moment.
    return proxyTermsListener$app_4_6_0_721_release(module, interactorProvider.get());
  }

  public static SignedInBuilder_Module_Companion_TermsListener$app_4_6_0_721_releaseFactory create(
      SignedInBuilder.Module.Companion module,
      Provider<SignedInInteractor> interactorProvider) {
    return new SignedInBuilder_Module_Companion_TermsListener$app_4_6_0_721_releaseFactory(module, interactorProvider);
  }

  public static TermsInteractor.Listener proxyTermsListener$app_4_6_0_721_release(SignedInBuilder.Module.Companion instance,
      SignedInInteractor interactor) {
    return Preconditions.checkNotNull(instance.termsListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
