/*
 * Builds a DocumentsInteractor with its presenter, listener and driver stream set directly,
 * without a component or providers.
 */
package com.galbetix.driver.module.profile.documents;

import com.galbetix.driver.common.streams.DriverStream;

public class TestDocumentsInteractor {

    /**
     * A private constructor, so the class serves only as a holder for create.
     */
    private TestDocumentsInteractor() {}

    public static DocumentsInteractor create(DocumentsInteractor.DocumentsPresenter documentsPresenter, DocumentsInteractor.Listener listener, DriverStream driverStream) {
        // Only the three DocumentsInteractor fields are written, and values are stored exactly as
        // given, including null. The base Interactor presenter that component injection also sets
        // is left untouched.
        DocumentsInteractor documentsInteractor = new DocumentsInteractor();
        documentsInteractor.presenter = documentsPresenter;
        documentsInteractor.listener = listener;
        documentsInteractor.driverStream = driverStream;
        return documentsInteractor;
    }
}
