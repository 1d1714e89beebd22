/*
 * Handles a driver's actions on the arrived screen: going back, choosing done for now, checking
 * for an order and submitting a ship code. Each action comes from a presenter observable that is
 * subscribed in didBecomeActive and scoped to the interactor, so it stops when the interactor
 * deactivates. A driver fetch or ship code confirmation that succeeds writes the returned driver
 * into driverStream.driver. A failure resets the progress UI and shows either a timeout alert or
 * an error. Back and confirmed done for now are passed to Listener rather than handled here.
 */
package com.galbetix.driver.module.working.arrived

import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.common.streams.LocationStream
import com.galbetix.driver.common.utility.Alert
import com.galbetix.driver.common.utility.SegmentAnalytics
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.views.CTButton
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import timber.log.Timber

class ArrivedInteractor : Interactor<ArrivedInteractor.ArrivedPresenter, ArrivedRouter>() {

    @Inject lateinit var presenter: ArrivedPresenter
    @Inject lateinit var listener: Listener

    @Inject lateinit var driverStream: DriverStream
    @Inject lateinit var locationStream: LocationStream
    @Inject lateinit var network: DriverNetwork
    @Inject lateinit var segmentAnalytics: SegmentAnalytics

    override fun didBecomeActive(bundle: Bundle?) {
        super.didBecomeActive(bundle)

        presenter.back
            .to(ObservableScoper(this))
            .subscribeBy { listener.onArrivedDismissed() }

        presenter.doneForNow
            .to(ObservableScoper(this))
            .subscribeBy {
                Timber.i("Driver hit DONE FOR NOW from Arrived")
                // Nothing happens until the confirmation alert's callback runs. The button is then
                // set to PROGRESS, and nothing in this class sets it back to IDLE.
                presenter.showAlert(Alert.doneForNowConfirmation {
                    Timber.i("Driver confirmed DONE FOR NOW from Arrived")
                    presenter.setButtonState(CTButton.State.PROGRESS)
                    listener.onArrivedDoneForNow()
                })
            }

        presenter.checkForOrder
            .to(ObservableScoper(this))
            .subscribeBy { refreshDriver() }

        presenter.submitShipCode
            .to(ObservableScoper(this))
            .subscribeBy { shipCode -> submitShipCode(shipCode) }
    }

    /**
     * Returning true marks the back press as consumed, and it takes the same path as the
     * presenter's back stream.
     */
    override fun handleBackPress() = true.also { listener.onArrivedDismissed() }

    private fun submitShipCode(shipCode: String) {
        // Any code not exactly four characters long is dropped with no request and no UI change.
        // For example, "123" returns here, and so does a five-character paste.
        if (shipCode.length != 4) return
        Timber.i("Submitting ship code: $shipCode")
        presenter.setErrorMessageVisibility(false)
        presenter.setSubmitProgressVisible(true)
        segmentAnalytics.shipRequest(shipCode)

        // On error the typed code is cleared, and a timeout shows an alert instead of the inline
        // error message.
        network.confirmShipCode(shipCode)
            .to(SingleScoper(this))
            .subscribeBy(
                onError = {
                    Timber.e(it, "Error submitting ship code: $shipCode")
                    presenter.setSubmitProgressVisible(false)
                    segmentAnalytics.shipFailure(shipCode)
                    presenter.clearShipCode()
                    if (it is TimeoutException) presenter.showAlert(Alert.timeoutError())
                    else presenter.setErrorMessageVisibility(true)
                },
                onSuccess = {
                    Timber.i("Submitted ship code: $shipCode")
                    presenter.setSubmitProgressVisible(false)
                    segmentAnalytics.shipSuccess(shipCode)
                    driverStream.driver = it
                }
            )
    }

    private fun refreshDriver() {
        Timber.i("Refreshing Driver from Arrived")
        // The button stays in PROGRESS until either callback sets it back to IDLE. Both callbacks
        // do so before anything else that changes the UI.
        presenter.setButtonState(CTButton.State.PROGRESS)
        network
            .fetchDriver()
            .to(SingleScoper(this))
            .subscribeBy(
            onError = {
                presenter.setButtonState(CTButton.State.IDLE)
                Timber.e(it, "Error refreshing driver from Arrived")
                if (it is TimeoutException) presenter.showAlert(Alert.timeoutError())
                else presenter.showAlert(Alert.genericError())
            },
            onSuccess = {
                Timber.i("Driver refreshed from Arrived")
                presenter.setButtonState(CTButton.State.IDLE)
                driverStream.driver = it
            }
        )
    }

    /**
     * The view-side contract: four input streams that the interactor listens to, and setters it
     * calls to show progress, errors, alerts and the input state.
     */
    interface ArrivedPresenter {
        val doneForNow: Observable<Any>
        val checkForOrder: Observable<Any>
        val submitShipCode: Observable<String>
        val back: Observable<Any>

        fun setErrorMessageVisibility(isVisible: Boolean)

        fun setSubmitProgressVisible(visible: Boolean)

        fun showAlert(alert: Alert)

        fun clearShipCode()

        fun setButtonState(state: CTButton.State)
    }

    /**
     * Lets the parent react when the driver leaves this screen or confirms done for now.
     */
    interface Listener {
        fun onArrivedDoneForNow()
        fun onArrivedDismissed()
    }
}
