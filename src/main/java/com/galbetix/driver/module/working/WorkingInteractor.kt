/*
 * Picks the working screen to show from each driver emitted on the driver stream and asks the
 * router to present it. The child screens report back through the inner listener classes. Those
 * listeners either end the shift, show the delivered screen or pass a dismissal up to the parent
 * Listener. Ending a shift logs analytics, calls stop-working on the network and stores the
 * returned driver in driverStream. Subscriptions are scoped to this interactor, so they end when
 * it resigns.
 */
package com.galbetix.driver.module.working

import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.common.utility.SegmentAnalytics
import com.galbetix.driver.module.working.active.ActiveInteractor
import com.galbetix.driver.module.working.arrived.ArrivedInteractor
import com.galbetix.driver.module.working.busy.BusyInteractor
import com.galbetix.driver.module.working.delivered.DeliveredInteractor
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.model.Driver
import com.galbetix.toolkit.model.Driver.DriverState.ACTIVE
import com.galbetix.toolkit.model.Driver.DriverState.ARRIVED
import com.galbetix.toolkit.model.Driver.DriverState.BUSY
import com.galbetix.toolkit.model.Driver.DriverState.UNAVAILABLE
import com.galbetix.toolkit.model.Job
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import timber.log.Timber
import javax.inject.Inject

class WorkingInteractor : Interactor<EmptyPresenter, WorkingRouter>() {

    @Inject
    lateinit var network: DriverNetwork

    @Inject
    lateinit var driverStream: DriverStream

    @Inject
    lateinit var listener: Listener

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Every emitted driver re-runs this routing, and the router ignores a screen that is
        // already attached, so repeated emissions of the same state change nothing.
        driverStream.observable
            .to(ObservableScoper(this))
            .subscribeBy { driver ->
                val driverState = driver.driverState
                // An arrived driver who already has a job goes straight to the delivery screen
                if (driver.job != null && driverState == ARRIVED) {
                    router.attachDelivery()
                    return@subscribeBy
                }
                // Any state other than the four listed, handled by else, dismisses the whole
                // working flow.
                when (driverState) {
                    ACTIVE -> router.attachActive()
                    ARRIVED -> router.attachArrived()
                    BUSY -> router.attachDelivery()
                    // UNAVAILABLE keeps the delivered screen when it is showing. For example,
                    // after onDeliveryCompleted shows it, an UNAVAILABLE update leaves it in
                    // place; without that screen the flow is dismissed.
                    UNAVAILABLE -> if (router.isDeliveredAttached) return@subscribeBy else listener.onWorkingDismissed()
                    else -> listener.onWorkingDismissed()
                }
            }
    }

    override fun willResignActive() {
        super.willResignActive()
        // Dismisses the shown screen from the back stack when this interactor deactivates.
        router.cleanUpViews()
    }

    /**
     * The request is logged before the call. On error the failure is recorded and the flow is
     * dismissed anyway; on success the returned driver replaces the stream's driver.
     */
    private fun doneWorking(from: Driver.DriverState) {
        segmentAnalytics.stateChangeRequest(from, UNAVAILABLE)

        network.stopWorking()
            .to(SingleScoper(this))
            .subscribeBy(
                onError = {
                    Timber.e(it, "Error while STOP WORKING from $from")
                    segmentAnalytics.stateChangeFailure(from, UNAVAILABLE)

                    listener.onWorkingDismissed()
                },
                onSuccess = { driver ->
                    Timber.i("Driver successfully STOP WORKING from $from")
                    segmentAnalytics.stateChangeSuccess(from, UNAVAILABLE)
                    driverStream.driver = driver
                }
            )
    }

    interface Listener {
        fun onWorkingDismissed()
    }

    /**
     * Each inner class adapts one child interactor's listener to this interactor's methods.
     */
    inner class ActiveListener : ActiveInteractor.Listener {
        override fun onActiveDoneForNow() {
            doneWorking(ACTIVE)
        }

        override fun onActiveDismissed() {
            listener.onWorkingDismissed()
        }
    }

    inner class ArrivedListener : ArrivedInteractor.Listener {
        override fun onArrivedDoneForNow() {
            doneWorking(ARRIVED)
        }

        override fun onArrivedDismissed() {
            listener.onWorkingDismissed()
        }
    }

    inner class BusyListener : BusyInteractor.Listener {
        override fun onBusyDismissed() {
            listener.onWorkingDismissed()
        }

        /**
         * The completed job goes to the router, which stores it on the delivered screen before
         * presenting it.
         */
        override fun onDeliveryCompleted(job: Job) {
            router.attachDelivered(job)
        }
    }

    inner class DeliveredListener : DeliveredInteractor.Listener {
        override fun onDeliveredDoneForNow() {
            // Marks the driver UNAVAILABLE locally by copying the current driver, with no network
            // call, and then dismisses the flow.
            driverStream.driver = driverStream.driver.copy(driverState = UNAVAILABLE)
            listener.onWorkingDismissed()
        }
    }
}
