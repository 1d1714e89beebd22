/*
 * Runs the documents screen's logic. On activation it subscribes to back clicks, upload taps and
 * driver updates, each scoped to this interactor's lifecycle. Back, either from the toolbar or
 * from the system, notifies the parent listener. An upload tap asks the router to present the
 * upload screen. `UploadListener` dismisses that screen and, on success, pushes the returned
 * driver into the stream, which re-renders the expiration labels.
 */
package com.galbetix.driver.module.profile.documents

import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.module.profile.documents.upload.UploadBehavior
import com.galbetix.driver.module.profile.documents.upload.UploadInteractor
import com.galbetix.toolkit.model.Driver
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.DateTime

class DocumentsInteractor : Interactor<DocumentsInteractor.DocumentsPresenter, DocumentsRouter>() {

    @Inject
    lateinit var presenter: DocumentsPresenter

    @Inject
    lateinit var listener: Listener

    @Inject
    lateinit var driverStream: DriverStream

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        presenter.back
            .to(ObservableScoper<Any>(this))
            .subscribeBy { listener.onDocumentsDismissed() }
        presenter.uploadDocument
            .to(ObservableScoper<UploadBehavior>(this))
            .subscribeBy { router.attachUpload(it) }
        driverStream.observable
            .to(ObservableScoper(this))
            .subscribeBy {
                // This runs on every driver emission, including the one triggered by a successful
                // upload.
                presenter.setDriverExpirationInfo(it.licenseExpiration, it.insuranceExpiration)
            }
    }

    override fun handleBackPress(): Boolean {
        listener.onDocumentsDismissed()
        // Returning true marks the back press as consumed after the parent has been told to
        // dismiss.
        return true
    }

    interface DocumentsPresenter {
        fun setDriverExpirationInfo(idExpiration: DateTime?, insuranceExpiration: DateTime?)
        val back: Observable<Any>
        val uploadDocument: Observable<UploadBehavior>
    }

    interface Listener {
        fun onDocumentsDismissed()
    }

    inner class UploadListener : UploadInteractor.Listener {
        override fun onUploadDismissed() {
            router.detachUpload()
        }

        override fun onUploadSuccessful(driver: Driver) {
            router.detachUpload()
            // The upload screen is dismissed first, then the new driver is published, so the
            // labels refresh through the stream subscription.
            driverStream.driver = driver
        }
    }
}
