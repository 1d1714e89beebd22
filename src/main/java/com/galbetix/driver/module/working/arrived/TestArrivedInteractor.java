/*
 * Builds an ArrivedInteractor by hand for tests, assigning the same six fields the injector sets,
 * with no component or providers involved.
 */
package com.galbetix.driver.module.working.arrived;

import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.streams.LocationStream;
import com.galbetix.driver.common.utility.SegmentAnalytics;
import com.galbetix.toolkit.api.network.DriverNetwork;

/** Factory to create ArrivedInteractor. */
public class TestArrivedInteractor {

    /**
     * Private, so the class is used only through its static create method.
     */
    private TestArrivedInteractor() {}

    /** Factory for creating an arrived interactor. */
    public static ArrivedInteractor create(
            ArrivedInteractor.ArrivedPresenter presenter,
            ArrivedInteractor.Listener listener,
            DriverNetwork network,
            DriverStream driverStream,
            LocationStream locationStream,
            SegmentAnalytics segmentAnalytics) {
        // Arguments are stored as given with no null checks, so a test may leave dependencies it
        // does not need as null.
        ArrivedInteractor interactor = new ArrivedInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.network = network;
        interactor.driverStream = driverStream;
        interactor.locationStream = locationStream;
        interactor.segmentAnalytics = segmentAnalytics;
        return interactor;
    }
}
