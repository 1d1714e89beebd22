/*
 * Supplies the ChangeBankInteractor.Listener binding by taking a BankInteractor from its Provider
 * and passing it to the static BankBuilder.Module method. get() resolves the interactor again on
 * every call and delegates to the static proxy, which callers can also use directly with an
 * interactor they already hold.
 */
package com.galbetix.driver.module.profile.bank;

import com.galbetix.driver.module.profile.bank.changebank.ChangeBankInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankBuilder_Module_ChangeBankListener$app_4_6_0_721_releaseFactory implements Factory<ChangeBankInteractor.Listener> {
  private final Provider<BankInteractor> interactorProvider;

  public BankBuilder_Module_ChangeBankListener$app_4_6_0_721_releaseFactory(
      Provider<BankInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChangeBankInteractor.Listener get() {
    return proxyChangeBankListener$app_4_6_0_721_release(interactorProvider.get());
  }

  public static BankBuilder_Module_ChangeBankListener$app_4_6_0_721_releaseFactory create(
      Provider<BankInteractor> interactorProvider) {
    return new BankBuilder_Module_ChangeBankListener$app_4_6_0_721_releaseFactory(interactorProvider);
  }

  public static ChangeBankInteractor.Listener proxyChangeBankListener$app_4_6_0_721_release(
      BankInteractor interactor) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so a null listener is never handed out.
    return Preconditions.checkNotNull(
        BankBuilder.Module.changeBankListener$app_4_6_0_721_release(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
