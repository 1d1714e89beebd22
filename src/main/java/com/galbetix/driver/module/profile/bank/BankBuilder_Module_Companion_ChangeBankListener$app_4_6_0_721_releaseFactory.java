/*
 * Supplies ChangeBankInteractor.Listener by calling the module method on a stored
 * BankBuilder.Module.Companion instance instead of a static method. Each get() pulls a value from
 * the BankInteractor provider and passes it, with the stored companion, to the static proxy, which
 * performs the call and the null check.
 */
package com.galbetix.driver.module.profile.bank;

import com.galbetix.driver.module.profile.bank.changebank.ChangeBankInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankBuilder_Module_Companion_ChangeBankListener$app_4_6_0_721_releaseFactory implements Factory<ChangeBankInteractor.Listener> {
  /**
   * Receiver of the provider method; it is set once by the constructor and never replaced.
   */
  private final BankBuilder.Module.Companion module;

  private final Provider<BankInteractor> interactorProvider;

  public BankBuilder_Module_Companion_ChangeBankListener$app_4_6_0_721_releaseFactory(
      BankBuilder.Module.Companion module, Provider<BankInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChangeBankInteractor.Listener get() {
    return proxyChangeBankListener$app_4_6_0_721_release(module, interactorProvider.get());
  }

  public static BankBuilder_Module_Companion_ChangeBankListener$app_4_6_0_721_releaseFactory create(
      BankBuilder.Module.Companion module, Provider<BankInteractor> interactorProvider) {
    return new BankBuilder_Module_Companion_ChangeBankListener$app_4_6_0_721_releaseFactory(module, interactorProvider);
  }

  public static ChangeBankInteractor.Listener proxyChangeBankListener$app_4_6_0_721_release(
      BankBuilder.Module.Companion instance, BankInteractor interactor) {
    // A null from the companion method is turned into a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.changeBankListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
