/*
 * Runs the add-vehicle screen: while active, it reacts to the presenter's back, camera and submit
 * streams, and each stream is tied to this interactor's lifetime. A picked image is kept in the
 * shared `file` field, which the submit path reads. An image must therefore be picked before
 * submitting, or the image error is shown. A valid submit first uploads the image as an asset,
 * then creates the vehicle with the asset's URL, and reports the result to the listener.
 */
package com.galbetix.driver.module.profile.vehicles.addvehicle

import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.service.MediaService
import com.galbetix.driver.common.utility.Alert
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.model.Vehicle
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

class AddVehicleInteractor : Interactor<AddVehicleInteractor.AddVehiclePresenter, AddVehicleRouter>() {

    /**
     * The view side of the screen: its streams feed user actions in, and its setters show field
     * errors, the button state and alerts.
     */
    interface AddVehiclePresenter {
        val back: Observable<Any>
        val openCamera: Observable<Sources>
        val addVehicle: Observable<AddVehicleData>

        fun setVehicleImage(file: File)
        fun setVehicleImageError(error: Boolean)
        fun setVehicleColorError(error: Boolean)
        fun setVehicleTypeError(error: Boolean)
        fun setVehicleMakeModelError(error: Boolean)
        fun setButtonState(state: CTButton.State)
        fun showAlertDialog(alert: Alert)
    }

    /**
     * Tells the parent that the screen was closed or that a vehicle was created, so the parent can
     * act on it.
     */
    interface Listener {
        fun onAddVehicleDismissed()
        fun onVehicleAdded(vehicle: Vehicle)
    }

    @Inject lateinit var network: DriverNetwork
    @Inject lateinit var presenter: AddVehiclePresenter
    @Inject lateinit var mediaService: MediaService
    @Inject lateinit var listener: Listener

    /**
     * The last picked image, or null until the camera stream emits; a later pick replaces it.
     */
    var file: File? = null

    /**
     * Each subscription is scoped to this interactor, so all of them are disposed when it
     * deactivates.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        presenter.back
            .to(ObservableScoper(this))
            .subscribeBy(onNext = { listener.onAddVehicleDismissed() })

        // An error from openMedia is reported and dropped, so later camera taps still open the
        // picker.
        presenter.openCamera
            .flatMap { source ->
                mediaService.openMedia(source)
                    .doOnError {
                        presenter.showAlertDialog(Alert.customError(it.localizedMessage))
                        Timber.e(it, "Error handling camera")
                    }
                    .onErrorResumeNext(Observable.empty<File>())
            }
            .to(ObservableScoper(this))
            .subscribeBy(
                onNext = { file ->
                    this.file = file
                    presenter.setVehicleImage(file)
                }
            )

        presenter.addVehicle
            .to(ObservableScoper(this))
            .subscribeBy(onNext = { addVehicle(it) })
    }

    /**
     * Returns true so the back press is consumed here, and the parent decides what to do through
     * the listener.
     */
    override fun handleBackPress(): Boolean {
        listener.onAddVehicleDismissed()
        return true
    }

    private fun addVehicle(data: AddVehicleData) {
        // All four error flags are set before the validity check, so every field is marked or
        // cleared on each submit.
        presenter.setVehicleImageError(file == null)
        presenter.setVehicleColorError(data.color.isNullOrBlank())
        presenter.setVehicleTypeError(data.type.isNullOrBlank())
        presenter.setVehicleMakeModelError(data.makeModel.isNullOrBlank())
        if (!data.isValid()) return

        // When no image has been picked, nothing is sent, and only the image error above is shown.
        file?.let { imageFile ->
            val requestBody = RequestBody.create(MediaType.parse("image/jpeg"), imageFile)
            // The image is sent as the form field "asset", under the local file's name.
            val part = MultipartBody.Part.createFormData("asset", imageFile.name, requestBody)

            // The button stays in progress until the request succeeds or fails; both outcomes set
            // it back to idle.
            presenter.setButtonState(CTButton.State.PROGRESS)

            // Upload the image first, then create the vehicle pointing at the uploaded asset
            network
                .postDriverAsset(part)
                .flatMap {
                    // The vehicle is built from the form data, with photoUrl set to the URL
                    // returned by the asset upload.
                    val update = data.toVehicle.copy(photoUrl = it.url)
                    network.addVehicle(update)
                }
                .to(SingleScoper(this))
                .subscribeBy(
                    onSuccess = {
                        listener.onVehicleAdded(it)
                        presenter.setButtonState(CTButton.State.IDLE)
                    },
                    onError = {
                        presenter.showAlertDialog(Alert.genericError())
                        presenter.setButtonState(CTButton.State.IDLE)
                        Timber.e(it, "Error adding new driver vehicle")
                    }
                )
        }
    }
}
