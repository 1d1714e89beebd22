/*
 * Turns a ProfileInteractor into a BankInteractor.Listener by calling the static bankListener
 * method on ProfileBuilder.Module. Each get() here reads the interactor provider and calls the
 * module method afresh, but the profile component wraps this factory in DoubleCheck, so that
 * component ends up with a single listener. A null from the module becomes a NullPointerException.
 */
package com.galbetix.driver.module.profile;

import com.galbetix.driver.module.profile.bank.BankInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileBuilder_Module_BankListener$app_4_6_0_721_releaseFactory implements Factory<BankInteractor.Listener> {
  private final Provider<ProfileInteractor> interactorProvider;

  public ProfileBuilder_Module_BankListener$app_4_6_0_721_releaseFactory(
      Provider<ProfileInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BankInteractor.Listener get() {
    return proxyBankListener$app_4_6_0_721_release(interactorProvider.get());
  }

  public static ProfileBuilder_Module_BankListener$app_4_6_0_721_releaseFactory create(
      Provider<ProfileInteractor> interactorProvider) {
    return new ProfileBuilder_Module_BankListener$app_4_6_0_721_releaseFactory(interactorProvider);
  }

  public static BankInteractor.Listener proxyBankListener$app_4_6_0_721_release(
      ProfileInteractor interactor) {
    return Preconditions.checkNotNull(ProfileBuilder.Module.bankListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
