/*
 * Builds a BusyInteractor without a component by assigning its dependencies straight into its
 * fields. It mirrors the component's injection, so tests can supply their own presenter, listener,
 * streams, network and analytics.
 */
package com.galbetix.driver.module.working.busy;

import com.galbetix.driver.common.service.IntentService;
import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.streams.LocationStream;
import com.galbetix.driver.common.utility.SegmentAnalytics;
import com.galbetix.toolkit.api.network.DriverNetwork;

public class TestBusyInteractor {

  /**
   * The private constructor leaves create as the only entry point.
   */
  private TestBusyInteractor() { }

  public static BusyInteractor create(
      BusyInteractor.BusyPresenter presenter,
      BusyInteractor.Listener listener,
      DriverStream driverStream,
      IntentService intentService,
      DriverNetwork network,
      LocationStream locationStream,
      SegmentAnalytics segment
  ) {
    // The fields are assigned as given, with no null checks, so a test may leave unneeded
    // dependencies null.
    BusyInteractor interactor = new BusyInteractor();
    interactor.presenter = presenter;
    interactor.listener = listener;
    interactor.driverStream = driverStream;
    interactor.intentService = intentService;
    interactor.network = network;
    interactor.locationStream = locationStream;
    interactor.segmentAnalytics = segment;

    return interactor;
  }
}
