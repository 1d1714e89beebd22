package com.galbetix.driver.module.history;

import com.galbetix.toolkit.api.network.DriverNetwork;

/**
 * Interactors get their fields through member injection; this helper sets them directly
 * for tests.
 */
public class TestHistoryInteractor {

  private TestHistoryInteractor() {}

  /**
   * Arguments are stored as given, nulls included, with no checks. The base Interactor presenter
   * field is not set here.
   */
  public static HistoryInteractor create(
      HistoryInteractor.HistoryPresenter presenter, DriverNetwork network, PastJobAdapter adapter) {
    HistoryInteractor testInteractor = new HistoryInteractor();
    testInteractor.presenter = presenter;
    testInteractor.network = network;
    testInteractor.adapter = adapter;

    return testInteractor;
  }
}
