/*
 * Supplies the SignedInRouter by passing the signed-in builder's Component, the SignedInInteractor
 * and a BackStack to SignedInBuilder.Module's router method. The three providers are kept from
 * construction, and each is read once per get call. A null router from the module method becomes a
 * NullPointerException with the given message.
 */
package com.galbetix.driver.module.signedin;

import com.galbetix.driver.common.utility.BackStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignedInBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<SignedInRouter> {
    private final Provider<SignedInBuilder.Component> componentProvider;

    private final Provider<SignedInInteractor> interactorProvider;
    private final Provider<BackStack> backStackProvider;

    public SignedInBuilder_Module_Router$app_4_6_0_721_releaseFactory(
            Provider<SignedInBuilder.Component> componentProvider,
            Provider<SignedInInteractor> interactorProvider,
            Provider<BackStack> backStackProvider) {

        this.componentProvider = componentProvider;

        this.interactorProvider = interactorProvider;
        this.backStackProvider = backStackProvider;
    }

    @Override
    public SignedInRouter get() {
        // Java evaluates these arguments left to right, so the provider lookups always run in the
        // order component, interactor, back stack, along with any side effects they have.
        return proxyRouter$app_4_6_0_721_release(componentProvider.get(), interactorProvider.get(), backStackProvider.get());
    }

    public static SignedInBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
            Provider<SignedInBuilder.Component> componentProvider,
            Provider<SignedInInteractor> interactorProvider,
            Provider<BackStack> backStackProvider) {
        return new SignedInBuilder_Module_Router$app_4_6_0_721_releaseFactory(
                componentProvider, interactorProvider, backStackProvider);
    }

    /**
     * Lets callers that already hold all three objects build a router without going through
     * providers; the null check still applies.
     */
    public static SignedInRouter proxyRouter$app_4_6_0_721_release(
            SignedInBuilder.Component component, SignedInInteractor interactor, BackStack backStack) {
        return Preconditions.checkNotNull(
                SignedInBuilder.Module.router$app_4_6_0_721_release(component, interactor, backStack),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
