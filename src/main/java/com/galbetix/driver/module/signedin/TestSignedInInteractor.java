/*
 * Builds a SignedInInteractor by hand, setting its dependencies with plain field writes instead of
 * going through a members injector.
 */
package com.galbetix.driver.module.signedin;

import com.galbetix.driver.common.service.IntentService;
import com.galbetix.driver.common.service.PlayService;
import com.galbetix.driver.common.streams.CurrentVehicleStream;
import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.galbetix.toolkit.utility.FirebaseTokenUtility;

public class TestSignedInInteractor {

    /**
     * The constructor is private so the class serves only as a holder for the static create
     * method.
     */
    private TestSignedInInteractor() {

    }

    /**
     * Creates a new SignedInInteractor
     */
    public static SignedInInteractor create(SignedInInteractor.Listener listener,
                                     DriverNetwork network,
                                     DriverStream driverStream,
                                     CurrentVehicleStream vehicleStream,
                                     PlayService playService,
                                     IntentService intentService,
                                     FirebaseTokenUtility firebaseUtility) {
        // Every argument is stored as given, null included. Unlike
        // SignedInInteractor_MembersInjector, this method assigns no presenter, so that field
        // keeps whatever value the interactor's construction gave it.
        SignedInInteractor interactor = new SignedInInteractor();
        interactor.listener = listener;
        interactor.network = network;
        interactor.driverStream = driverStream;
        interactor.vehicleStream = vehicleStream;
        interactor.playService = playService;
        interactor.intentService = intentService;
        interactor.firebaseUtility = firebaseUtility;
        return interactor;
    }
}
