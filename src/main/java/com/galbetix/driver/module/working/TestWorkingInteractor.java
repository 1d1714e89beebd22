/*
 * Builds a WorkingInteractor and assigns its listener, network, driver stream and analytics fields
 * straight from the arguments, so a test can supply its own collaborators without going through a
 * component.
 */
package com.galbetix.driver.module.working;

import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.utility.SegmentAnalytics;
import com.galbetix.toolkit.api.network.DriverNetwork;

/** Tests can use this class to create instances of WorkingInteractor. */
public class TestWorkingInteractor {

	private TestWorkingInteractor() {}

	public static WorkingInteractor create(
			WorkingInteractor.Listener listener,
			DriverNetwork network,
			DriverStream driverStream,
			SegmentAnalytics segmentAnalytics
	) {

		// Only these four fields are assigned here; the presenter field that inject sets in the
		// component is left as the constructor leaves it.
		var workingInteractor = new WorkingInteractor();
		workingInteractor.listener = listener;
		workingInteractor.network = network;
		workingInteractor.driverStream = driverStream;
		workingInteractor.segmentAnalytics = segmentAnalytics;

		return workingInteractor;
	}
}
