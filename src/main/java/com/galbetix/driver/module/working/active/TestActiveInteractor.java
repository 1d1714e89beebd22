/*
 * Builds an ActiveInteractor without a component by calling its no-argument constructor and
 * writing each of the seven dependencies straight into its fields. Unlike the injectors, it sets
 * only ActiveInteractor's own presenter field and not the base Interactor presenter, and it stores
 * null arguments without checking.
 */
package com.galbetix.driver.module.working.active;

import com.galbetix.driver.common.service.IntentService;
import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.streams.LocationStream;
import com.galbetix.driver.common.utility.SegmentAnalytics;
import com.galbetix.toolkit.api.network.DriverNetwork;

public class TestActiveInteractor {
  /**
   * The private constructor leaves create as the only entry point.
   */
  private TestActiveInteractor() { }

  public static ActiveInteractor create(
      ActiveInteractor.ActivePresenter presenter,
      ActiveInteractor.Listener listener,
      DriverStream driverStream,
      DriverNetwork network,
      LocationStream locationStream,
      IntentService intentService,
      SegmentAnalytics segmentAnalytics
  ) {
    ActiveInteractor interactor = new ActiveInteractor();

    interactor.presenter = presenter;
    interactor.listener = listener;
    interactor.driverStream = driverStream;
    interactor.network = network;
    interactor.locationStream = locationStream;
    interactor.intentService = intentService;
    interactor.segmentAnalytics = segmentAnalytics;

    return interactor;
  }
}
