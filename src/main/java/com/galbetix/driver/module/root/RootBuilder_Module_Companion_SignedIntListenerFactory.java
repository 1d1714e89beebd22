/*
 * Supplies the SignedInInteractor.Listener by passing the RootInteractor to signedIntListener(...)
 * on a held RootBuilder.Module.Companion. The interactor is resolved only in get(), once per call.
 * Whatever the module returns is checked for null before it is handed out.
 */
package com.galbetix.driver.module.root;

import com.galbetix.driver.module.signedin.SignedInInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_SignedIntListenerFactory implements Factory<SignedInInteractor.Listener> {
  private final RootBuilder.Module.Companion module;

  /**
   * Source of the RootInteractor handed to the module; this factory never uses the interactor
   * beyond that call.
   */
  private final Provider<RootInteractor> interactorProvider;

  public RootBuilder_Module_Companion_SignedIntListenerFactory(
      RootBuilder.Module.Companion module, Provider<RootInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignedInInteractor.Listener get() {
    // Each call resolves the interactor again and calls signedIntListener(...) again; no listener
    // is kept here.
    return proxySignedIntListener(module, interactorProvider.get());
  }

  public static RootBuilder_Module_Companion_SignedIntListenerFactory create(
      RootBuilder.Module.Companion module, Provider<RootInteractor> interactorProvider) {
    return new RootBuilder_Module_Companion_SignedIntListenerFactory(module, interactorProvider);
  }

  public static SignedInInteractor.Listener proxySignedIntListener(
      RootBuilder.Module.Companion instance, RootInteractor interactor) {
    // Preconditions.checkNotNull rejects a null listener with a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(instance.signedIntListener(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
