/*
 * Builds an EnterPhoneInteractor with its no-argument constructor and assigns its four
 * dependencies directly, so callers can pass any objects, test doubles included, without a Dagger
 * graph.
 */
package com.galbetix.driver.module.enterphone;

import com.galbetix.driver.common.service.SmsRetrieverService;
import com.galbetix.toolkit.api.network.DriverNetwork;

public class TestEnterPhoneInteractor {

  private TestEnterPhoneInteractor() {
  }

  public static EnterPhoneInteractor create(
      final EnterPhoneInteractor.EnterPhonePresenter presenter,
      final EnterPhoneInteractor.Listener listener,
      final DriverNetwork network,
      final SmsRetrieverService smsRetrieverService) {

    // Only the subclass presenter field is set; the presenter field in the Interactor base class
    // stays untouched, unlike in the members injector.
    EnterPhoneInteractor interactor = new EnterPhoneInteractor();
    interactor.presenter = presenter;
    interactor.listener = listener;
    interactor.network = network;
    interactor.smsRetrieverService = smsRetrieverService;
    return interactor;
  }
}
