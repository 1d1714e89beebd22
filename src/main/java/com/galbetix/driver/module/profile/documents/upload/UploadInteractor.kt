/*
 * Drives the document upload screen by listening to the presenter's back, media and upload streams
 * and keeping the last picked image. On upload it checks the expiration date and the image, then
 * posts the image as a driver asset. The returned url and the date then go to the license or
 * insurance call, chosen by the injected behavior. Results reach the parent through Listener, and
 * every subscription is scoped to this interactor's lifecycle with AutoDispose.
 */
package com.galbetix.driver.module.profile.documents.upload

import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.service.MediaService
import com.galbetix.driver.common.utility.Alert
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.model.Driver
import com.galbetix.toolkit.views.CTButton
import com.mlsdev.rximagepicker.Sources
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import timber.log.Timber

/**
 * Coordinates Business Logic for [UploadScope].
 */
class UploadInteractor : Interactor<UploadInteractor.UploadPresenter, UploadRouter>() {
    /**
     * Holds the last successfully picked image and stays null until a pick succeeds; while it is
     * null, uploads stop before any request is sent.
     */
    var file: File? = null


    @Inject
    lateinit var presenter: UploadPresenter

    @Inject
    lateinit var mediaService: MediaService

    @Inject
    lateinit var network: DriverNetwork

    @Inject
    lateinit var listener: Listener

    @Inject
    lateinit var behavior: UploadBehavior

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Each back event only tells the parent to dismiss; nothing is cleared here.
        presenter.back
            .to(ObservableScoper(this))
            .subscribeBy {
                listener.onUploadDismissed()
            }

        // flatMap keeps earlier picks alive; a later pick replaces the file once it arrives. An
        // error from openMedia is reported and dropped, so later taps still open the picker.
        presenter.media
            .flatMap { source ->
                mediaService.openMedia(source)
                    .doOnError {
                        presenter.showDialog(Alert.genericError())
                        Timber.e("Error: $it")
                    }
                    .onErrorResumeNext(Observable.empty<File>())
            }
            .to(ObservableScoper(this))
            .subscribeBy {
                file = it
                presenter.setBitmap(it)
            }

        // Each upload event carries the expiration date as entered, which may be empty.
        presenter.upload
            .to(ObservableScoper(this))
            .subscribeBy {
                uploadFile(it)
            }
    }

    private fun uploadFile(expirationDate: String) {
        // Both error flags are set before either early return, so an empty date and a missing
        // image are reported together.
        presenter.setExpirationDateError(expirationDate.isEmpty())
        presenter.setImageError(file == null)

        if (expirationDate.isEmpty()) {
            return
        }

        // The local copy shadows the field, so this request keeps the file read now even if a
        // later pick replaces the field.
        val file = this.file ?: return

        // The button stays in PROGRESS until the success or error callback sets it back to IDLE.
        presenter.setUploadButtonState(CTButton.State.PROGRESS)
        // The file is sent under the form field "asset" with the image/jpeg media type.
        val requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file)
        val body = MultipartBody.Part.createFormData("asset", file.name, requestFile)

        // Two-step chain: the asset response's url feeds the document call, and a failure in
        // either step reaches onError.
        network.postDriverAsset(body)
            .flatMap {
                // The when over the enum must cover every value, so adding a behavior needs a new
                // branch here.
                when (behavior) {
                    UploadBehavior.DRIVERS_LICENSE -> network.uploadDriversLicense(expirationDate, it.url)
                    UploadBehavior.INSURANCE -> network.uploadInsurance(expirationDate, it.url)
                }
            }
            .to(SingleScoper(this))
            .subscribeBy(
                onError = {
                    presenter.setUploadButtonState(CTButton.State.IDLE)
                    presenter.showDialog(Alert.genericError())
                    Timber.e("Error: $it")
                },
                onSuccess = {
                    presenter.setUploadButtonState(CTButton.State.IDLE)
                    listener.onUploadSuccessful(it)
                }
            )
    }

    interface UploadPresenter {
        val back: Observable<Any>
        val media: Observable<Sources>
        val upload: Observable<String>

        fun setBitmap(file: File)
        fun setExpirationDateError(error: Boolean)
        fun setImageError(error: Boolean)
        fun setUploadButtonState(state: CTButton.State)
        fun showDialog(dialog: Alert)
    }

    interface Listener {
        fun onUploadSuccessful(driver: Driver)
        fun onUploadDismissed()
    }
}
