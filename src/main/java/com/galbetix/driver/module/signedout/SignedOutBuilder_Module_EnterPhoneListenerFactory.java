/*
 * Supplies the enter-phone listener by passing the interactor from its provider to the static
 * SignedOutBuilder.Module.enterPhoneListener, so no module instance is held. The signed-out
 * component wraps this factory in DoubleCheck, which makes the listener a single instance there.
 */
package com.galbetix.driver.module.signedout;

import com.galbetix.driver.module.enterphone.EnterPhoneInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignedOutBuilder_Module_EnterPhoneListenerFactory implements Factory<EnterPhoneInteractor.Listener> {
  private final Provider<SignedOutInteractor> interactorProvider;

  public SignedOutBuilder_Module_EnterPhoneListenerFactory(
      Provider<SignedOutInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnterPhoneInteractor.Listener get() {
    return proxyEnterPhoneListener(interactorProvider.get());
  }

  public static SignedOutBuilder_Module_EnterPhoneListenerFactory create(
      Provider<SignedOutInteractor> interactorProvider) {
    return new SignedOutBuilder_Module_EnterPhoneListenerFactory(interactorProvider);
  }

  /**
   * Rejects a null listener from the module method with a NullPointerException.
   */
  public static EnterPhoneInteractor.Listener proxyEnterPhoneListener(SignedOutInteractor interactor) {
    return Preconditions.checkNotNull(
        SignedOutBuilder.Module.enterPhoneListener(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
