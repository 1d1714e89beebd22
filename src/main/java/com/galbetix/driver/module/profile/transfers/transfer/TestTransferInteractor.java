/*
 * Builds a TransferInteractor for tests by calling its no-argument constructor and assigning
 * presenter, transfer and listener directly, with no component, injector or null check involved.
 */
package com.galbetix.driver.module.profile.transfers.transfer;

import com.galbetix.toolkit.model.Transfer;

/** Helper for creating a {@link TransferInteractor} for tests. */
public class TestTransferInteractor {

  private TestTransferInteractor() {}

  public static TransferInteractor create(
      TransferInteractor.TransferPresenter presenter,
      Transfer transfer,
      TransferInteractor.Listener listener) {
    TransferInteractor interactor = new TransferInteractor();

    interactor.presenter = presenter;
    interactor.transfer = transfer;
    interactor.listener = listener;

    return interactor;
  }
}
