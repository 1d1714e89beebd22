/*
 * Supplies EditProfileInteractor.Listener by taking a BankInteractor from its Provider and passing
 * it to the static BankBuilder.Module method. get() resolves the interactor on each call and goes
 * through the static proxy, which callers with an interactor in hand can also use directly.
 */
package com.galbetix.driver.module.profile.bank;

import com.galbetix.driver.module.profile.edit.EditProfileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankBuilder_Module_EditProfileListener$app_4_6_0_721_releaseFactory implements Factory<EditProfileInteractor.Listener> {
  private final Provider<BankInteractor> interactorProvider;

  public BankBuilder_Module_EditProfileListener$app_4_6_0_721_releaseFactory(
      Provider<BankInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditProfileInteractor.Listener get() {
    return proxyEditProfileListener$app_4_6_0_721_release(interactorProvider.get());
  }

  public static BankBuilder_Module_EditProfileListener$app_4_6_0_721_releaseFactory create(
      Provider<BankInteractor> interactorProvider) {
    return new BankBuilder_Module_EditProfileListener$app_4_6_0_721_releaseFactory(interactorProvider);
  }

  public static EditProfileInteractor.Listener proxyEditProfileListener$app_4_6_0_721_release(
      BankInteractor interactor) {
    // A null result from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        BankBuilder.Module.editProfileListener$app_4_6_0_721_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
