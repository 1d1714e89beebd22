/*
 * Supplies the NavigationInteractor.Listener for the signed-in module by passing a
 * SignedInInteractor to SignedInBuilder.Module's navigationListener method. The provider is stored
 * at construction and read only inside get. A null from the module method raises a
 * NullPointerException carrying the given message rather than reaching the caller.
 */
package com.galbetix.driver.module.signedin;

import com.galbetix.driver.module.navigation.NavigationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignedInBuilder_Module_NavigationListener$app_4_6_0_721_releaseFactory implements Factory<NavigationInteractor.Listener> {
    private final Provider<SignedInInteractor> interactorProvider;

    public SignedInBuilder_Module_NavigationListener$app_4_6_0_721_releaseFactory(
            Provider<SignedInInteractor> interactorProvider) {

        this.interactorProvider = interactorProvider;
    }

    @Override
    public NavigationInteractor.Listener get() {
        return proxyNavigationListener$app_4_6_0_721_release(interactorProvider.get());
    }

    public static SignedInBuilder_Module_NavigationListener$app_4_6_0_721_releaseFactory create(
            Provider<SignedInInteractor> interactorProvider) {
        return new SignedInBuilder_Module_NavigationListener$app_4_6_0_721_releaseFactory(
                interactorProvider);
    }

    /**
     * Static entry point that skips the provider, for callers that already hold a
     * SignedInInteractor; the same null check applies here.
     */
    public static NavigationInteractor.Listener proxyNavigationListener$app_4_6_0_721_release(
            SignedInInteractor interactor) {
        return Preconditions.checkNotNull(
                SignedInBuilder.Module.navigationListener$app_4_6_0_721_release(interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
