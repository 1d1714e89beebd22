/*
 * Builds a BankInteractor outside a Dagger component by writing its presenter, listener and
 * DriverStream fields directly. The arguments are stored exactly as given, with no null checks.
 */
package com.galbetix.driver.module.profile.bank;

import com.galbetix.driver.common.streams.DriverStream;

public class TestBankInteractor {

  private TestBankInteractor() {
    // no instances
  }

  public static BankInteractor create(BankInteractor.BankPresenter presenter,
      BankInteractor.Listener listener, DriverStream driverStream) {
    BankInteractor interactor = new BankInteractor();
    interactor.presenter = presenter;
    interactor.listener = listener;
    interactor.driverStream = driverStream;
    return interactor;
  }
}
