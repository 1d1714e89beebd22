/*
 * Exposes a listener for the signed-in module by passing the provided RootInteractor through
 * RootBuilder.Module.signedIntListener. The listener returned is whatever that module method
 * derives from the interactor, checked to be non-null.
 */
package com.galbetix.driver.module.root;

import com.galbetix.driver.module.signedin.SignedInInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_SignedIntListenerFactory implements Factory<SignedInInteractor.Listener> {
  private final Provider<RootInteractor> interactorProvider;

  public RootBuilder_Module_SignedIntListenerFactory(Provider<RootInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignedInInteractor.Listener get() {
    // The interactor is fetched on every call, so whether listeners share one interactor depends
    // on the scope of interactorProvider.
    return proxySignedIntListener(interactorProvider.get());
  }

  public static RootBuilder_Module_SignedIntListenerFactory create(Provider<RootInteractor> interactorProvider) {
    return new RootBuilder_Module_SignedIntListenerFactory(interactorProvider);
  }

  public static SignedInInteractor.Listener proxySignedIntListener(RootInteractor interactor) {
    return Preconditions.checkNotNull(
        RootBuilder.Module.signedIntListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
