/*
 * Builds a SignedOutInteractor for tests by assigning its presenter, listener and intent service
 * directly, without any injection.
 */
package com.galbetix.driver.module.signedout;

import com.galbetix.driver.common.service.IntentService;

public class TestSignedOutInteractor {

    private TestSignedOutInteractor() {
    }

    public static SignedOutInteractor create(SignedOutInteractor.WelcomePresenter presenter,
                                             SignedOutInteractor.Listener listener,
                                             IntentService intentService) {
        // Unlike the members injector, this does not call
        // Interactor_MembersInjector.injectPresenter, and null arguments are stored unchecked.
        SignedOutInteractor interactor = new SignedOutInteractor();
        interactor.presenter = presenter;
        interactor.listener = listener;
        interactor.intentService = intentService;
        return interactor;
    }
}
