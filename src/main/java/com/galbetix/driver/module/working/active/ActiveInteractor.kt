/*
 * Runs the Active screen's logic. It listens to presenter events, shows confirmations, and turns
 * confirmed taps into listener callbacks or an arrived-at-kitchen request. That request sends the
 * device location to the network, and the returned driver is written back to DriverStream. Every
 * subscription is scoped to this interactor's active lifecycle, and all injected fields must be
 * set before didBecomeActive runs.
 */
package com.galbetix.driver.module.working.active

import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.service.IntentService
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.common.streams.LocationStream
import com.galbetix.driver.common.utility.Alert
import com.galbetix.driver.common.utility.SegmentAnalytics
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.model.Driver
import com.galbetix.toolkit.model.Driver.DriverState
import com.galbetix.toolkit.model.PickupRequest
import com.galbetix.toolkit.views.CTButton
import com.google.android.gms.maps.model.LatLng
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import timber.log.Timber

class ActiveInteractor : Interactor<ActiveInteractor.ActivePresenter, ActiveRouter>() {

    @Inject
    lateinit var presenter: ActivePresenter

    @Inject
    lateinit var listener: Listener

    @Inject
    lateinit var locationStream: LocationStream

    @Inject
    lateinit var driverStream: DriverStream

    @Inject
    lateinit var network: DriverNetwork

    @Inject
    lateinit var intentService: IntentService

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    /**
     * Read from the stream on every access, so after arriveAtKitchen stores a new driver, later
     * taps and map moves see it.
     */
    val driver: Driver
        get() = driverStream.driver

    interface Listener {
        fun onActiveDismissed()
        fun onActiveDoneForNow()
    }

    /**
     * Each subscription uses AutoDispose scoping, so it ends when the interactor deactivates.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        //back press
        presenter.back
            .to(ObservableScoper(this))
            .subscribeBy {
                listener.onActiveDismissed()
            }

        presenter.navigate
            .to(ObservableScoper(this))
            .subscribeBy {
                // Does nothing when the driver has no pickup request.
                driver.pickupRequest?.let { pickup ->
                    intentService.launchNavigationApp(pickup.location, pickup.address)
                }
            }

        //mark Done For Now
        presenter.doneForNow
            .to(ObservableScoper(this))
            .subscribeBy {
                Timber.i("Driver hit DONE FOR NOW from Active")
                // The listener is told only after the driver confirms, and the button shows
                // progress first so the tap reads as in flight.
                presenter.showAlert(
                    Alert.doneForNowConfirmation {
                        Timber.i("Driver confirmed DONE FOR NOW from Active")
                        presenter.setButtonState(CTButton.State.PROGRESS)
                        listener.onActiveDoneForNow()
                    }
                )
            }

        presenter.arrived
            .to(ObservableScoper(this))
            .subscribeBy {
                Timber.i("Driver hit ARRIVED from Active")
                presenter.showAlert(
                    Alert.arriveAtKitchenConfirmation {
                        Timber.i("Driver confirmed ARRIVED from Active")
                        arriveAtKitchen()
                    }
                )
            }

        presenter.mapReadied
            .to(ObservableScoper(this))
            .subscribeBy {
                // The map moves only once it is ready, and only if both a pickup request and its
                // location exist.
                driver.pickupRequest?.location?.let {
                    presenter.moveMap(it.toLatLng())
                }
            }

        //populate pickup request details
        presenter.setPickupRequest(driver.pickupRequest)
    }

    /**
     * Returning true consumes the back press and treats it like the presenter's back event.
     */
    override fun handleBackPress(): Boolean {
        listener.onActiveDismissed()
        return true
    }

    /**
     * The button enters PROGRESS before any work starts. Both outcomes return it to IDLE, and each
     * outcome is reported to analytics under the same ACTIVE to ARRIVED pair.
     */
    private fun arriveAtKitchen() {
        presenter.setButtonState(CTButton.State.PROGRESS)
        segmentAnalytics.stateChangeRequest(DriverState.ACTIVE, DriverState.ARRIVED)
        locationStream
            .requestSingleLocation()
            .flatMap {
                // The network call runs only after a location is emitted; a failure to get the
                // location goes straight to onError.
                network.arrivedAtKitchen(it)
            }
            .to(SingleScoper(this))
            .subscribeBy(
                onError = {
                    Timber.e(it, "Error arriving at Kitchen")
                    segmentAnalytics.stateChangeFailure(DriverState.ACTIVE, DriverState.ARRIVED)
                    presenter.setButtonState(CTButton.State.IDLE)

                    if (it is TimeoutException) {
                        // A TimeoutException gets the timeout alert, and every other error gets
                        // the generic retry message.
                        presenter.showAlert(Alert.timeoutError())
                    } else {
                        presenter.showAlert(Alert.customError("Could not mark as Arrived. Please try again"))
                    }
                },
                onSuccess = { driver ->
                    Timber.i("Arrived at Kitchen")
                    segmentAnalytics.stateChangeSuccess(DriverState.ACTIVE, DriverState.ARRIVED)
                    presenter.setButtonState(CTButton.State.IDLE)
                    driverStream.driver = driver
                }
            )
    }

    //region Presenter defines all RxObservables this Interactor listens to
    interface ActivePresenter {
        val back: Observable<Any>
        val navigate: Observable<Any>
        val doneForNow: Observable<Any>
        val arrived: Observable<Any>
        val mapReadied: Observable<Any>

        fun setPickupRequest(request: PickupRequest?)
        fun moveMap(latLng: LatLng)

        fun showAlert(alert: Alert)
        fun setButtonState(state: CTButton.State)
    }
    //endregion
}
