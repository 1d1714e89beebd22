/*
 * Builds a ChangeBankInteractor without the dependency graph by assigning its five fields directly
 * from the arguments.
 */
package com.galbetix.driver.module.profile.bank.changebank;

import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.galbetix.toolkit.utility.StripeUtility;

public class TestChangeBankInteractor {
    /**
     * The constructor is private, so the class is used only through create.
     */
    private TestChangeBankInteractor() {}

    public static ChangeBankInteractor create(
            ChangeBankInteractor.ChangeBankPresenter presenter,
            ChangeBankInteractor.Listener listener,
            DriverNetwork network,
            StripeUtility stripe,
            DriverStream driverStream) {
        // Arguments go in unchecked, so a null for any of them is stored as given.
        ChangeBankInteractor interactor = new ChangeBankInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.network = network;
        interactor.stripe = stripe;
        interactor.driverStream = driverStream;
        return interactor;
    }
}
