/*
 * Supplies the TermsInteractor.Listener by passing a SignedInInteractor to
 * SignedInBuilder.Module's termsListener method. The same interactor type that feeds the
 * navigation listener also backs this one. The stored provider is read once per get call.
 */
package com.galbetix.driver.module.signedin;

import com.galbetix.driver.module.terms.TermsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignedInBuilder_Module_TermsListener$app_4_6_0_721_releaseFactory implements Factory<TermsInteractor.Listener> {
    private final Provider<SignedInInteractor> interactorProvider;

    public SignedInBuilder_Module_TermsListener$app_4_6_0_721_releaseFactory(
            Provider<SignedInInteractor> interactorProvider) {

        this.interactorProvider = interactorProvider;
    }

    @Override
    public TermsInteractor.Listener get() {
        return proxyTermsListener$app_4_6_0_721_release(interactorProvider.get());
    }

    public static SignedInBuilder_Module_TermsListener$app_4_6_0_721_releaseFactory create(
            Provider<SignedInInteractor> interactorProvider) {
        return new SignedInBuilder_Module_TermsListener$app_4_6_0_721_releaseFactory(interactorProvider);
    }

    public static TermsInteractor.Listener proxyTermsListener$app_4_6_0_721_release(
            SignedInInteractor interactor) {
        // A null listener from the module method is not passed on; checkNotNull throws a
        // NullPointerException with this message instead.
        return Preconditions.checkNotNull(
                SignedInBuilder.Module.termsListener$app_4_6_0_721_release(interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
