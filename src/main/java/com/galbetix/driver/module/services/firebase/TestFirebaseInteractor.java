/*
 * Builds a FirebaseInteractor for tests by constructing it directly and writing the same five
 * fields that FirebaseInteractor_MembersInjector sets through its helpers. The presenter field is
 * not touched here.
 */
package com.galbetix.driver.module.services.firebase;

import com.galbetix.driver.common.storage.JsonCache;
import com.galbetix.driver.common.utility.ForegroundUtility;
import com.galbetix.driver.common.utility.NotificationProvider;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.google.gson.Gson;

/**
 * Builds {@link FirebaseInteractor} in tests.
 */
public class TestFirebaseInteractor {
    /**
     * Private constructor, so the class is used only through the static create method.
     */
    private TestFirebaseInteractor() {
    }

    /**
     * Builds {@link FirebaseInteractor} in tests.
     */
    public static FirebaseInteractor create(
            DriverNetwork network,
            JsonCache cache,
            NotificationProvider notificationProvider,
            Gson gson,
            ForegroundUtility foregroundUtility
    ) {
        // Fields are assigned directly with no null checks, so any argument may be null and is
        // stored as given.
        final FirebaseInteractor interactor = new FirebaseInteractor();
        interactor.network = network;
        interactor.cache = cache;
        interactor.notificationProvider = notificationProvider;
        interactor.gson = gson;
        interactor.foregroundUtility = foregroundUtility;
        return interactor;
    }
}
