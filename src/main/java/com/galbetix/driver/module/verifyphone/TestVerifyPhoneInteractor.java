/*
 * Builds a VerifyPhoneInteractor without any component by assigning each dependency field
 * directly, so every argument, including null, is stored exactly as given; the private constructor
 * leaves the static create method as the only entry point.
 */
package com.galbetix.driver.module.verifyphone;

import com.galbetix.driver.common.service.SmsRetrieverService;
import com.galbetix.toolkit.api.network.DriverNetwork;

public class TestVerifyPhoneInteractor {
    private TestVerifyPhoneInteractor() {
    }

    public static VerifyPhoneInteractor create(
        VerifyPhoneInteractor.VerifyPhonePresenter testPresenter, VerifyPhoneInteractor.Listener listener, String phoneNumber, VerifyPhoneBehavior behavior, DriverNetwork network, SmsRetrieverService smsRetrieverService) {
        VerifyPhoneInteractor interactor = new VerifyPhoneInteractor();
        interactor.presenter = testPresenter;
        interactor.listener = listener;
        interactor.phoneNumber = phoneNumber;
        interactor.behavior = behavior;
        interactor.network = network;
        interactor.smsRetrieverService = smsRetrieverService;
        return interactor;
    }
}
