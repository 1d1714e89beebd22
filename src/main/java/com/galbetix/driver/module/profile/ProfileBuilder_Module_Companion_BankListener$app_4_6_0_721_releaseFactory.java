/*
 * Provides a BankInteractor.Listener through an instance method on a
 * ProfileBuilder.Module.Companion object, where the other bank listener factory calls a static
 * module method. The companion is stored at construction and the interactor provider is read on
 * each get(). Both then go to the static proxy, which calls the companion and throws
 * NullPointerException on a null listener.
 */
package com.galbetix.driver.module.profile;

import com.galbetix.driver.module.profile.bank.BankInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileBuilder_Module_Companion_BankListener$app_4_6_0_721_releaseFactory implements Factory<BankInteractor.Listener> {
  private final ProfileBuilder.Module.Companion module;

  private final Provider<ProfileInteractor> interactorProvider;

  public ProfileBuilder_Module_Companion_BankListener$app_4_6_0_721_releaseFactory(
      ProfileBuilder.Module.Companion module, Provider<ProfileInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BankInteractor.Listener get() {
    return proxyBankListener$app_4_6_0_721_release(module, interactorProvider.get());
  }

  public static ProfileBuilder_Module_Companion_BankListener$app_4_6_0_721_releaseFactory create(
      ProfileBuilder.Module.Companion module, Provider<ProfileInteractor> interactorProvider) {
    return new ProfileBuilder_Module_Companion_BankListener$app_4_6_0_721_releaseFactory(module, interactorProvider);
  }

  public static BankInteractor.Listener proxyBankListener$app_4_6_0_721_release(
      ProfileBuilder.Module.Companion instance, ProfileInteractor interactor) {
    // The method runs on the passed-in companion, so a null instance throws NullPointerException
    // here before any listener is built.
    return Preconditions.checkNotNull(instance.bankListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
