/*
 * Supplies EditProfileInteractor.Listener by calling the module method on a stored
 * BankBuilder.Module.Companion instance. Every get() asks the BankInteractor provider for a value
 * and sends it, together with the companion, through the static proxy, which makes the call and
 * rejects a null result.
 */
package com.galbetix.driver.module.profile.bank;

import com.galbetix.driver.module.profile.edit.EditProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankBuilder_Module_Companion_EditProfileListener$app_4_6_0_721_releaseFactory implements Factory<EditProfileInteractor.Listener> {
  /**
   * Instance the listener method is invoked on; it is fixed at construction and shared by every
   * get() call.
   */
  private final BankBuilder.Module.Companion module;

  private final Provider<BankInteractor> interactorProvider;

  public BankBuilder_Module_Companion_EditProfileListener$app_4_6_0_721_releaseFactory(
      BankBuilder.Module.Companion module, Provider<BankInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditProfileInteractor.Listener get() {
    return proxyEditProfileListener$app_4_6_0_721_release(module, interactorProvider.get());
  }

  public static BankBuilder_Module_Companion_EditProfileListener$app_4_6_0_721_releaseFactory create(
      BankBuilder.Module.Companion module, Provider<BankInteractor> interactorProvider) {
    return new BankBuilder_Module_Companion_EditProfileListener$app_4_6_0_721_releaseFactory(module, interactorProvider);
  }

  public static EditProfileInteractor.Listener proxyEditProfileListener$app_4_6_0_721_release(
      BankBuilder.Module.Companion instance, BankInteractor interactor) {
    // checkNotNull raises NullPointerException with this message when the companion returns null.
    return Preconditions.checkNotNull(instance.editProfileListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
