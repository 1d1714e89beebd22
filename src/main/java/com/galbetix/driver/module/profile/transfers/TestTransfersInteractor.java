/*
 * Builds a TransfersInteractor with its four dependencies assigned directly, so callers can pass
 * their own presenter, listener, network and adapter without going through the injector.
 */
package com.galbetix.driver.module.profile.transfers;

import com.galbetix.toolkit.api.network.DriverNetwork;

public class TestTransfersInteractor {

  /**
   * There are no instances; only the static create is meant to be used.
   */
  private TestTransfersInteractor() {

  }

  public static TransfersInteractor create(TransfersInteractor.TransfersPresenter presenter,
      TransfersInteractor.Listener listener, DriverNetwork network, TransfersAdapter adapter) {
    TransfersInteractor transfersInteractor = new TransfersInteractor();
    transfersInteractor.presenter = presenter;
    transfersInteractor.listener = listener;
    transfersInteractor.network = network;
    transfersInteractor.adapter = adapter;
    return transfersInteractor;
  }

}
