/*
 * Supplies the enter-phone listener by calling enterPhoneListener on a held Companion module
 * instance, passing the interactor taken from its provider. get() fetches the interactor on each
 * call and delegates to the static proxy, which rejects a null result. Nothing is cached here; any
 * reuse depends on whatever wraps this factory.
 */
package com.galbetix.driver.module.signedout;

import com.galbetix.driver.module.enterphone.EnterPhoneInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignedOutBuilder_Module_Companion_EnterPhoneListenerFactory implements Factory<EnterPhoneInteractor.Listener> {
  private final SignedOutBuilder.Module.Companion module;

  private final Provider<SignedOutInteractor> interactorProvider;

  public SignedOutBuilder_Module_Companion_EnterPhoneListenerFactory(
      SignedOutBuilder.Module.Companion module, Provider<SignedOutInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnterPhoneInteractor.Listener get() {
    return proxyEnterPhoneListener(module, interactorProvider.get());
  }

  public static SignedOutBuilder_Module_Companion_EnterPhoneListenerFactory create(
      SignedOutBuilder.Module.Companion module, Provider<SignedOutInteractor> interactorProvider) {
    return new SignedOutBuilder_Module_Companion_EnterPhoneListenerFactory(module, interactorProvider);
  }

  /**
   * Static, so a caller that already holds a module and an interactor can get the null-checked
   * listener without creating a factory.
   */
  public static EnterPhoneInteractor.Listener proxyEnterPhoneListener(
      SignedOutBuilder.Module.Companion instance, SignedOutInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.enterPhoneListener(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
