/*
 * Drives the screen shown after a delivery, where the driver either keeps working or stops. On
 * activation it asks the router to attach a timer child with a deadline 30 seconds ahead, fills in
 * the job summary, and subscribes to the presenter's button streams for the interactor's lifetime.
 * Keep working gets one location, accepts the job with it, and publishes the returned driver to
 * the driver stream. Back, done for now and timer expiry all hand control to the listener.
 */
package com.galbetix.driver.module.working.delivered

import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.common.streams.LocationStream
import com.galbetix.driver.common.utility.Alert
import com.galbetix.driver.common.utility.SegmentAnalytics
import com.galbetix.driver.module.timer.TimerInteractor
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.model.Driver.DriverState
import com.galbetix.toolkit.model.Job
import com.galbetix.toolkit.views.CTButton
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import org.joda.time.DateTime
import timber.log.Timber
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class DeliveredInteractor : Interactor<DeliveredInteractor.DeliveredPresenter, DeliveredRouter>() {

    @Inject lateinit var presenter: DeliveredPresenter
    @Inject lateinit var job: Job
    @Inject lateinit var listener: Listener
    @Inject lateinit var network: DriverNetwork
    @Inject lateinit var driverStream: DriverStream
    @Inject lateinit var segmentAnalytics: SegmentAnalytics
    @Inject lateinit var locationStream: LocationStream

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Attach timer
        val time = DateTime.now().plusSeconds(30)
        router.attachTimer(time)
        presenter.setJobSummary(job)

        // Buttons
        presenter.back.to(ObservableScoper(this)).subscribeBy {
            listener.onDeliveredDoneForNow()
        }

        presenter.keepWorking.to(ObservableScoper(this)).subscribeBy {
            Timber.i("Driver KEEP WORKING from Delivered")
            goActive()
        }

        presenter.doneForNow.to(ObservableScoper(this)).subscribeBy {
            Timber.i("Driver DONE FOR NOW from Delivered")
            listener.onDeliveredDoneForNow()
        }
    }

    override fun willResignActive() {
        // Detaching here clears the router's reference, so a later activation can attach a new
        // timer. attachTimer returns early while a timer is still held.
        super.willResignActive()
        router.detachTimer()
    }

    override fun handleBackPress(): Boolean {
        Timber.i("Driver BACK from Delivered")
        listener.onDeliveredDoneForNow()
        // Returning true marks the back press as handled here.
        return true
    }

    private fun goActive() {
        // Both buttons stay in progress until the request ends, and each outcome path resets them
        // to idle.
        presenter.setButtonState(CTButton.State.PROGRESS)

        segmentAnalytics.stateChangeRequest(DriverState.UNAVAILABLE, DriverState.ACTIVE)

        // A missing dispatch token is sent as an empty string instead of stopping the request.
        val dispatchToken = job.dispatchToken ?: ""
        locationStream.requestSingleLocation()
                .flatMap { network.acceptJob(dispatchToken, it) }
                .to(SingleScoper(this))
                .subscribeBy(
                        onError = {
                            Timber.e(it, "Error keep working")
                            segmentAnalytics.stateChangeFailure(DriverState.UNAVAILABLE, DriverState.ACTIVE)
                            presenter.setButtonState(CTButton.State.IDLE)
                            when (it) {
                                is TimeoutException -> presenter.showAlert(Alert.timeoutError())
                                else -> presenter.showAlert(Alert.genericError())
                            }
                        },
                        onSuccess = {
                            Timber.i("Driver keep working successfully")
                            segmentAnalytics.stateChangeSuccess(DriverState.UNAVAILABLE, DriverState.ACTIVE)
                            presenter.setButtonState(CTButton.State.IDLE)
                            driverStream.driver = it
                        })
    }

    inner class TimerListener : TimerInteractor.Listener {
        override fun onTimerTriggered(timeRemaining: String) {
            presenter.setTimeRemaining(timeRemaining)
        }

        override fun onTimerExpired() {
            Timber.i("Timer expired to keep working. Booting driver")

            // The listener is told first, then the timer is detached. A later detachTimer from
            // willResignActive does nothing, because the reference is already null.
            listener.onDeliveredDoneForNow()
            router.detachTimer()
        }
    }

    interface DeliveredPresenter {
        val doneForNow: Observable<Any>
        val keepWorking: Observable<Any>

        val back: Observable<Any>

        fun setJobSummary(job: Job)
        fun setTimeRemaining(timeRemaining: String)
        fun setButtonState(state: CTButton.State)
        fun showAlert(alert: Alert)
    }

    interface Listener {
        fun onDeliveredDoneForNow()
    }
}
