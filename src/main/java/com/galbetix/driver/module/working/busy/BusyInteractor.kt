/*
 * Drives the busy-delivery screen by wiring presenter button and map streams to navigation, SMS,
 * dialer and job-state updates while the interactor is active. The current job is always read live
 * from driverStream, and every driver emission refreshes the shown job info. When the job is
 * waiting and has a waitUntil, the router attaches a timer whose TimerListener pushes the
 * remaining time back to the presenter. Job events go through updateJob, which fetches a single
 * location, posts it with the event, and writes the returned job back into driverStream.
 */
package com.galbetix.driver.module.working.busy

import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.service.IntentService
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.common.streams.LocationStream
import com.galbetix.driver.common.utility.Alert
import com.galbetix.driver.common.utility.SegmentAnalytics
import com.galbetix.driver.module.timer.TimerInteractor
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.model.Driver
import com.galbetix.toolkit.model.Job
import com.galbetix.toolkit.views.CTButton
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import timber.log.Timber
import java.util.concurrent.TimeoutException
import javax.inject.Inject

class BusyInteractor : Interactor<BusyInteractor.BusyPresenter, BusyRouter>() {

  @Inject lateinit var driverStream: DriverStream
  @Inject lateinit var intentService: IntentService
  @Inject lateinit var listener: Listener
  @Inject lateinit var locationStream: LocationStream
  @Inject lateinit var network: DriverNetwork
  @Inject lateinit var presenter: BusyPresenter
  @Inject lateinit var segmentAnalytics: SegmentAnalytics

  /**
   * Read from driverStream on each access, so two reads can see different jobs if the driver is
   * replaced in between.
   */
  val job: Job?
    get() = driverStream.driver.job

  val driver: Driver
    get() = driverStream.driver

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    // Each subscription is scoped to this interactor, so it is disposed when the interactor
    // deactivates.
    presenter.back
        .to(ObservableScoper(this))
        .subscribeBy(onNext = { listener.onBusyDismissed() })

    presenter.navigate
        .to(ObservableScoper(this))
        .subscribeBy(onNext = {
          // Prefer the place's coordinates; fall back to the plain dropoff address and location
          job?.placeDropoffLocation?.let {
            Timber.i("Driver navigating to customer at <${it.dropoffCoordinates}>")
            intentService.launchNavigationApp(it.dropoffCoordinates, null)
          } ?: run {
            // The fallback needs both an address and a location; if either is null, no navigation
            // app is launched.
            job?.dropoffAddress?.let { address ->
              job?.dropoffLocation?.let {
                Timber.i("Driver navigating to customer at $address <$it>")
                intentService.launchNavigationApp(it, address)
              }
            }
          }
        })

    presenter.text
        .to(ObservableScoper(this))
        .subscribeBy(onNext = {
          job?.let { intentService.launchSMSApp(it.dropoffPhone) }
        })

    presenter.call
        .to(ObservableScoper(this))
        .subscribeBy(onNext = {
          job?.let { intentService.launchDialerApp(it.dropoffPhone) }
        })

    presenter.mapReady
        .to(ObservableScoper(this))
        .subscribeBy(onNext = {
          job?.let {
            // Place coordinates win over dropoffLocation; if both are null, the non-null assertion
            // throws.
            presenter.markLocation(
                (it.placeDropoffLocation?.dropoffCoordinates ?: it.dropoffLocation!!).toLatLng())
          }
        })

    presenter.arrived
        .to(ObservableScoper(this))
        .subscribeBy(onNext = {
          Timber.i("Driver hit ARRIVED AT CUSTOMER from Busy")
          updateJob(Job.Event.WAITING)
        })

    presenter.completedDelivery
        .to(ObservableScoper(this))
        .subscribeBy(onNext = {
          Timber.i("Driver hit COMPLETE DELIVERY from Busy")

          presenter.showAlert(Alert.completeDelivery {
            Timber.i("Driver confirmed COMPLETE DELIVERY from Busy")
            updateJob(Job.Event.COMPLETE)
          })
        })

    presenter.undeliverable
        .to(ObservableScoper(this))
        .subscribeBy(onNext = {
          Timber.i("Driver hit ABORT DELIVERY from Busy")

          presenter.showAlert(Alert.abortDelivery {
            Timber.i("Driver confirmed ABORT DELIVERY from Busy")
            updateJob(Job.Event.EXCEPTION)
          })
        })

    // Every driver emission re-renders the job, and each emission in the WAITING state with a
    // waitUntil asks the router to attach the timer again.
    driverStream.observable
        .to(ObservableScoper(this))
        .subscribeBy(onNext = {
          it.job?.let { presenter.setJobInfo(it) }

          if (it.job?.state == Job.State.WAITING) {
            job?.waitUntil?.let { router.attachTimer(it) }
          }
        })
  }

  /**
   * Returning true marks the back press as handled after the listener is told the screen is
   * dismissed.
   */
  override fun handleBackPress() : Boolean {
    listener.onBusyDismissed()
    return true
  }

  @Suppress("DEPRECATION")
  fun updateJob(event: Job.Event) {
    // With no job nothing happens, so no button enters the progress state.
    job?.let { safeJob ->
      when (event) {
        // COMPLETE and EXCEPTION put both delivery buttons into progress and log a request,
        // flagged true only for EXCEPTION; for example, EXCEPTION logs with true and COMPLETE logs
        // with false.
        Job.Event.COMPLETE, Job.Event.EXCEPTION -> {
          presenter.setCouldNotCompleteDeliveryButtonState(CTButton.State.PROGRESS)
          presenter.setCompleteDeliveryButtonState(CTButton.State.PROGRESS)
          segmentAnalytics.completeJobRequest(safeJob.id, event == Job.Event.EXCEPTION)
        }
        else -> presenter.setWaitingButtonState(CTButton.State.PROGRESS)
      }
      // The location must arrive before the network call, because the update carries that
      // location; an error in either step reaches onError.
      locationStream.requestSingleLocation()
          .flatMap { network.updateDeliveryJob(safeJob.id, event, it) }
          .to(SingleScoper(this))
          .subscribeBy(
              onError = {
                Timber.e(it, "Error updating job")

                when (event) {
                  Job.Event.COMPLETE, Job.Event.EXCEPTION -> {
                    segmentAnalytics.completeJobFailure(safeJob.id, event == Job.Event.EXCEPTION)
                  }
                  else -> Unit
                }

                presenter.setWaitingButtonState(CTButton.State.IDLE)
                presenter.setCompleteDeliveryButtonState(CTButton.State.IDLE)
                presenter.setCouldNotCompleteDeliveryButtonState(CTButton.State.IDLE)

                if (it is TimeoutException) {
                  presenter.showAlert(Alert.timeoutError())
                } else {
                  presenter.showAlert(
                      Alert.customError("Unable to update the job. Please try again.")
                  )
                }
              },
              onSuccess = {
                driverStream.driver = (driver.copy(job = it))

                when (event) {
                  Job.Event.COMPLETE, Job.Event.EXCEPTION -> {
                    segmentAnalytics.completeJobSuccess(safeJob.id, event == Job.Event.EXCEPTION)
                  }
                  else -> Unit
                }

                if (event == Job.Event.WAITING) {
                  presenter.setWaitingButtonState(CTButton.State.IDLE)
                }

                if (event == Job.Event.COMPLETE || event == Job.Event.EXCEPTION) {
                  presenter.setCompleteDeliveryButtonState(CTButton.State.IDLE)
                  presenter.setCouldNotCompleteDeliveryButtonState(CTButton.State.IDLE)
                  // The listener gets the job returned by the server, after both delivery buttons
                  // are back to idle.
                  listener.onDeliveryCompleted(it)
                }
              }
          )
    }
  }

  interface Listener {
    fun onBusyDismissed()
    fun onDeliveryCompleted(job: Job)
  }

  interface BusyPresenter {
    fun setWaitTime(timeRemaining: String)
    fun markLocation(latLng: LatLng)
    fun setCouldNotCompleteDeliveryButtonState(state: CTButton.State)
    fun setCompleteDeliveryButtonState(state: CTButton.State)
    fun setWaitingButtonState(state: CTButton.State)
    fun setJobInfo(job: Job)
    fun showAlert(alert: Alert)

    val back: Observable<Any>
    val arrived: Observable<Any>
    val completedDelivery: Observable<Any>
    val undeliverable: Observable<Any>
    val call: Observable<Any>
    val text: Observable<Any>
    val navigate: Observable<Any>
    val mapReady: Observable<GoogleMap>
  }

  /**
   * Declared inner so timer callbacks can reach this interactor's presenter, job and router.
   */
  inner class TimerListener : TimerInteractor.Listener {
    override fun onTimerTriggered(timeRemaining: String) {
      presenter.setWaitTime(timeRemaining)
    }

    /**
     * On expiry the job info is re-rendered, the wait time is shown as zero, and the timer is
     * detached.
     */
    override fun onTimerExpired() {
      Timber.i("Timer expired waiting for Customer")

      job?.let {
        presenter.setJobInfo(it)
      }
      presenter.setWaitTime("00:00")
      router.detachTimer()
    }
  }
}
