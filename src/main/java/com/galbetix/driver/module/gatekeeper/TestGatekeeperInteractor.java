/*
 * Builds a GatekeeperInteractor with its no-argument constructor and sets the presenter and intent
 * service directly, without a Dagger component; the base-class presenter field is left unset.
 */
package com.galbetix.driver.module.gatekeeper;

import com.galbetix.driver.common.service.IntentService;

public class TestGatekeeperInteractor {

  private TestGatekeeperInteractor() {
  }

  public static GatekeeperInteractor create(
      final GatekeeperInteractor.GatekeeperPresenter presenter,
      final IntentService intentService) {

    GatekeeperInteractor interactor = new GatekeeperInteractor();
    interactor.presenter = presenter;
    interactor.intentService = intentService;
    return interactor;
  }
}
