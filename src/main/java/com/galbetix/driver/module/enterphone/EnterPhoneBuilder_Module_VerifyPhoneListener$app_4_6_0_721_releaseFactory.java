/*
 * Supplies a VerifyPhoneInteractor.Listener by handing an EnterPhoneInteractor to the
 * EnterPhoneBuilder.Module listener method. get() pulls the interactor from its provider and
 * forwards it to the static proxy, which callers can also use directly with a ready-made
 * interactor.
 */
package com.galbetix.driver.module.enterphone;

import com.galbetix.driver.module.verifyphone.VerifyPhoneInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterPhoneBuilder_Module_VerifyPhoneListener$app_4_6_0_721_releaseFactory implements Factory<VerifyPhoneInteractor.Listener> {
  private final Provider<EnterPhoneInteractor> interactorProvider;

  public EnterPhoneBuilder_Module_VerifyPhoneListener$app_4_6_0_721_releaseFactory(
      Provider<EnterPhoneInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VerifyPhoneInteractor.Listener get() {
    // Nothing is cached here, so each get() asks interactorProvider again and calls the module
    // method again.
    return proxyVerifyPhoneListener$app_4_6_0_721_release(interactorProvider.get());
  }

  public static EnterPhoneBuilder_Module_VerifyPhoneListener$app_4_6_0_721_releaseFactory create(
      Provider<EnterPhoneInteractor> interactorProvider) {
    return new EnterPhoneBuilder_Module_VerifyPhoneListener$app_4_6_0_721_releaseFactory(interactorProvider);
  }

  public static VerifyPhoneInteractor.Listener proxyVerifyPhoneListener$app_4_6_0_721_release(
      EnterPhoneInteractor interactor) {
    // A null result from the module method becomes a NullPointerException with this message rather
    // than reaching the caller.
    return Preconditions.checkNotNull(
        EnterPhoneBuilder.Module.verifyPhoneListener$app_4_6_0_721_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
