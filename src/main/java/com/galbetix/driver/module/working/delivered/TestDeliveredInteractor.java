/*
 * Builds a DeliveredInteractor without a component by assigning its fields directly from the given
 * arguments. Unlike the component's injection, it skips the RIBs
 * Interactor_MembersInjector.injectPresenter call. It performs no null checks, so any argument may
 * be null.
 */
package com.galbetix.driver.module.working.delivered;

import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.streams.LocationStream;
import com.galbetix.driver.common.utility.SegmentAnalytics;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.galbetix.toolkit.model.Job;

public class TestDeliveredInteractor {
    /**
     * The private constructor keeps the class from being instantiated; create is the only entry
     * point.
     */
    private TestDeliveredInteractor() {}

    public static DeliveredInteractor create(
            DeliveredInteractor.DeliveredPresenter presenter,
            DeliveredInteractor.Listener listener,
            Job job,
            DriverNetwork network,
            LocationStream locationStream,
            SegmentAnalytics segmentAnalytics,
            DriverStream driverStream) {
        DeliveredInteractor deliveredInteractor = new DeliveredInteractor();
        deliveredInteractor.presenter = presenter;
        deliveredInteractor.listener = listener;
        deliveredInteractor.job = job;
        deliveredInteractor.network = network;
        deliveredInteractor.locationStream = locationStream;
        deliveredInteractor.segmentAnalytics = segmentAnalytics;
        deliveredInteractor.driverStream = driverStream;
        return deliveredInteractor;
    }
}
