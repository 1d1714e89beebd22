/*
 * Supplies the SignedOutInteractor.Listener by passing the RootInteractor to
 * signedOutListener(...) on a held RootBuilder.Module.Companion. The interactor is resolved only
 * in get(), once per call. The module's result is checked for null before it is returned.
 */
package com.galbetix.driver.module.root;

import com.galbetix.driver.module.signedout.SignedOutInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_SignedOutListenerFactory implements Factory<SignedOutInteractor.Listener> {
  private final RootBuilder.Module.Companion module;

  /**
   * Source of the RootInteractor handed to the module; this factory never uses the interactor
   * beyond that call.
   */
  private final Provider<RootInteractor> interactorProvider;

  public RootBuilder_Module_Companion_SignedOutListenerFactory(
      RootBuilder.Module.Companion module, Provider<RootInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignedOutInteractor.Listener get() {
    // Each call resolves the interactor again and calls signedOutListener(...) again; no listener
    // is kept here.
    return proxySignedOutListener(module, interactorProvider.get());
  }

  public static RootBuilder_Module_Companion_SignedOutListenerFactory create(
      RootBuilder.Module.Companion module, Provider<RootInteractor> interactorProvider) {
    return new RootBuilder_Module_Companion_SignedOutListenerFactory(module, interactorProvider);
  }

  public static SignedOutInteractor.Listener proxySignedOutListener(
      RootBuilder.Module.Companion instance, RootInteractor interactor) {
    // A null listener from signedOutListener(...) becomes a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(instance.signedOutListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
