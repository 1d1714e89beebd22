/*
 * Supplies a VerifyPhoneInteractor.Listener on each get by handing the interactor from its
 * provider to the Companion module's listener method. The static proxy turns a null result into a
 * NullPointerException, and no result is cached here.
 */
package com.galbetix.driver.module.enterphone;

import com.galbetix.driver.module.verifyphone.VerifyPhoneInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterPhoneBuilder_Module_Companion_VerifyPhoneListener$app_4_6_0_721_releaseFactory implements Factory<VerifyPhoneInteractor.Listener> {
  private final EnterPhoneBuilder.Module.Companion module;

  private final Provider<EnterPhoneInteractor> interactorProvider;

  public EnterPhoneBuilder_Module_Companion_VerifyPhoneListener$app_4_6_0_721_releaseFactory(
      EnterPhoneBuilder.Module.Companion module, Provider<EnterPhoneInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VerifyPhoneInteractor.Listener get() {
    // The interactor provider is read on every call, so each listener is built from whatever
    // interactor the provider returns at that moment.
    return proxyVerifyPhoneListener$app_4_6_0_721_release(module, interactorProvider.get());
  }

  public static EnterPhoneBuilder_Module_Companion_VerifyPhoneListener$app_4_6_0_721_releaseFactory create(
      EnterPhoneBuilder.Module.Companion module,
      Provider<EnterPhoneInteractor> interactorProvider) {
    return new
        EnterPhoneBuilder_Module_Companion_VerifyPhoneListener$app_4_6_0_721_releaseFactory(
            module, interactorProvider);
  }

  /**
   * Proxies {@link EnterPhoneBuilder.Module.Companion#verifyPhoneListener$app_4_6_0_721_release(EnterPhoneInteractor)}.
   */
  public static VerifyPhoneInteractor.Listener proxyVerifyPhoneListener$app_4_6_0_721_release(
      EnterPhoneBuilder.Module.Companion instance, EnterPhoneInteractor interactor) {
    // Callers that already hold an interactor can use this static proxy directly, with no provider
    // involved, and still get the null check.
    return Preconditions.checkNotNull(
        instance.verifyPhoneListener$app_4_6_0_721_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
