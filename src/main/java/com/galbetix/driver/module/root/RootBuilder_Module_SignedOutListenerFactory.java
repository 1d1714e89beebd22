/*
 * Exposes a listener for the signed-out module by passing the provided RootInteractor through
 * RootBuilder.Module.signedOutListener. The result is null-checked, and nothing is cached in this
 * factory.
 */
package com.galbetix.driver.module.root;

import com.galbetix.driver.module.signedout.SignedOutInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_SignedOutListenerFactory implements Factory<SignedOutInteractor.Listener> {
  private final Provider<RootInteractor> interactorProvider;

  public RootBuilder_Module_SignedOutListenerFactory(Provider<RootInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignedOutInteractor.Listener get() {
    // The interactor is drawn again on every call, so whether two listeners wrap the same
    // interactor depends on how interactorProvider is scoped.
    return proxySignedOutListener(interactorProvider.get());
  }

  public static RootBuilder_Module_SignedOutListenerFactory create(Provider<RootInteractor> interactorProvider) {
    return new RootBuilder_Module_SignedOutListenerFactory(interactorProvider);
  }

  public static SignedOutInteractor.Listener proxySignedOutListener(RootInteractor interactor) {
    return Preconditions.checkNotNull(
        RootBuilder.Module.signedOutListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
