/*
 * Builds a ReferralInteractor for tests by calling its no-argument constructor and assigning the
 * five given dependencies directly to its fields. These are the same fields
 * ReferralInteractor_MembersInjector fills from providers.
 */
package com.galbetix.driver.module.profile.referral;

import com.galbetix.driver.common.service.IntentService;
import com.galbetix.driver.common.storage.JsonCache;
import com.galbetix.toolkit.api.network.DriverNetwork;

/** Have visibility under test without using reflection to inject dependencies. */
public class TestReferralInteractor {
    /**
     * The private constructor leaves the static create method as the only way to use the class.
     */
    private TestReferralInteractor() {
    }

    /**
     * Creates {@link ReferralInteractor} while exposing internal dependencies for testing.
     */
    public static ReferralInteractor create(
            ReferralInteractor.ReferralPresenter presenter,
            ReferralInteractor.Listener listener,
            JsonCache jsonCache,
            DriverNetwork network,
            IntentService intentService) {

        // Arguments are stored as given, nulls included, and the base Interactor presenter setter
        // that the injectors call is not used here.
        ReferralInteractor interactorVisibleForTesting = new ReferralInteractor();
        interactorVisibleForTesting.presenter = presenter;
        interactorVisibleForTesting.listener = listener;
        interactorVisibleForTesting.jsonCache = jsonCache;
        interactorVisibleForTesting.network = network;
        interactorVisibleForTesting.intentService = intentService;
        return interactorVisibleForTesting;
    }
}
