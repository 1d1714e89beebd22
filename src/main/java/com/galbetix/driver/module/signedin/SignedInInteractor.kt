/*
 * Runs the signed-in session: on activation it starts the version gate check, which leads to a
 * terms check on success, plus driver and vehicle fetches and device registration, and attaches
 * navigation. Each driver value emitted by driverStream then decides whether to show a job alert
 * and whether location tracking runs. The tracking service reference is filled in asynchronously
 * by the service connection, and trackDriverBindRequested records whether an unbind is owed.
 * Deactivation detaches navigation, completes the navigation subject and stops tracking.
 */
package com.galbetix.driver.module.signedin

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import com.galbetix.driver.common.actionableitems.NavigationActionableItem
import com.galbetix.driver.common.actionableitems.SignedInActionableItem
import com.galbetix.driver.common.extension.statusCode
import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.service.IntentService
import com.galbetix.driver.common.service.PlayService
import com.galbetix.driver.common.streams.CurrentVehicleStream
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.common.workflow.ShowJobAlertWorkflow
import com.galbetix.driver.module.navigation.NavigationInteractor
import com.galbetix.driver.module.terms.TermsInteractor
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.model.Driver
import com.galbetix.toolkit.model.Vehicle
import com.galbetix.toolkit.utility.FirebaseTokenUtility
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import com.uber.rib.workflow.core.Step

import io.reactivex.Single
import io.reactivex.subjects.ReplaySubject

import java.net.HttpURLConnection

import javax.inject.Inject

import timber.log.Timber

class SignedInInteractor : Interactor<EmptyPresenter, SignedInRouter>(), SignedInActionableItem {

  interface Listener {
    fun onDriverSignedOut()
  }

  @Inject
  lateinit var driverStream: DriverStream
  @Inject
  lateinit var firebaseUtility: FirebaseTokenUtility
  @Inject
  lateinit var intentService: IntentService
  @Inject
  lateinit var listener: Listener
  @Inject
  lateinit var network: DriverNetwork
  @Inject
  lateinit var playService: PlayService
  @Inject
  lateinit var vehicleStream: CurrentVehicleStream

  var trackDriverService: TrackDriverService? = null
  /**
   * Records that a bind was issued, so stopTrackDriver only unbinds after checkTrackDriver has
   * bound.
   */
  private var trackDriverBindRequested = false
  /**
   * Holds at most the latest navigation item, so a workflow that subscribes after attachment still
   * receives it.
   */
  private val waitForNavigationSubject = ReplaySubject.create<NavigationActionableItem>(1)

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)
    checkGatekeeper()
    fetchDriver()
    fetchCurrentVehicle()
    registerDevice()
    // Navigation is attached before it is published, so waiters get an item that is already
    // attached.
    val navigationActionableItem = router.attachNavigation()
    waitForNavigationSubject.onNext(navigationActionableItem)

    // Scoped to this interactor, so the subscription is disposed on deactivation; every emission,
    // including those caused by fetchDriver, re-runs both checks.
    driverStream.observable
        .to(ObservableScoper(this))
        .subscribeBy(onNext = {
          checkForPendingJob(it)
          checkTrackDriver(it)
        })
  }

  override fun willResignActive() {
    super.willResignActive()
    router.detachNavigation()
    waitForNavigationSubject.onComplete()
    stopTrackDriver()
  }

  //region Private

  private fun checkForPendingJob(driver: Driver) {
    // If the driver is in a penalty box then skip checking for a pending job
    if (driver.inPenaltyBox) {
      return
    }

    val token = driver.dispatchToken

    // Only show job if we have a token and the driver is considered available
    if (token != null && driver.driverState == Driver.DriverState.AVAILABLE) {
      // Starts a new workflow run for each qualifying driver emission; errors are only logged.
      ShowJobAlertWorkflow(token)
          .createSingle(this)
          .to(SingleScoper(this))
          .subscribeBy(onError = {
            Timber.e(it, "Error running ShowJobAlertWorkflow")
          }, onSuccess = {
            Timber.d("ShowJobAlertWorkflow Ran Successfully")
          })
    }
  }

  private fun checkTrackDriver(driver: Driver) {
    if (driver.isOnline()) {
      // Copied to a local so the mutable property can be smart-cast after the null check.
      val trackDriverService = trackDriverService

      if (trackDriverService != null) {
        trackDriverService.startTracking()
      } else {
        // Tracking starts later, in onServiceConnected, once the binder arrives.
        intentService.bindTrackDriverService(trackDriverConnection)
        trackDriverBindRequested = true
      }
    } else {
      stopTrackDriver()
    }
  }

  private fun stopTrackDriver() {
    trackDriverService?.stopTracking()
    if (trackDriverBindRequested) {
      intentService.unbindTrackDriverService(trackDriverConnection)
      trackDriverBindRequested = false
    }
    // Cleared even if no service connected, so the next online driver triggers a fresh bind.
    trackDriverService = null
  }

  private fun checkGatekeeper() {
    // Any other error status is only logged; on success the terms check runs, so terms are checked
    // only after the gate passes.
    network.checkMinimumRequiredVersion("721")
        .to(SingleScoper(this))
        .subscribeBy(onError = {
          Timber.e(it, "Error with gatekeeper")
          when (it.statusCode()) {
            HttpURLConnection.HTTP_BAD_REQUEST -> router.attachGatekeeper()
          }
        }, onSuccess = {
      fetchAcceptedTerms()
    })
  }

  private fun fetchAcceptedTerms() {
    network.fetchDriverTermsAgreedTo()
        .to(SingleScoper(this))
        .subscribeBy(onError = {
          Timber.e(it, "Error fetching accepted terms")
        }, onSuccess = {
          if (!it.areTermsAccepted) {
            // Stays attached until TermsListener detaches it on acceptance.
            router.attachTerms()
          }
        })
  }

  private fun fetchDriver() {
    network.fetchDriver()
        .to(SingleScoper(this))
        .subscribeBy(onError = {
          Timber.e(it, "Error fetching driver when SignIn is attached")
          when (it.statusCode()) {
            // Either status is treated as a lost session and reported to the parent; other errors
            // are only logged.
            HttpURLConnection.HTTP_FORBIDDEN,
            HttpURLConnection.HTTP_UNAUTHORIZED -> listener.onDriverSignedOut()
          }
        }, onSuccess = {
          driverStream.driver = it
        })
  }

  private fun fetchCurrentVehicle() {
    network.fetchVehicles()
        .to(SingleScoper(this))
        .subscribeBy(onError = {
          Timber.e(it, "Failed to load current vehicle")
        }, onSuccess = {
          vehicleStream.currentVehicle = it.firstOrNull { it.current } ?: Vehicle.missingVehicle()
        })
  }

  private fun registerDevice() {
    // Only attempt to register with GCM/FCM if play services is available
    if (playService.checkPlayServices()) {
      // A failure in either the token lookup or the registration call ends in the same onError.
      firebaseUtility.getInstanceId()
          .flatMap { network.registerFirebaseToken(it) }
          .to(SingleScoper(this))
          .subscribeBy(onError = {
            Timber.e(it, "Device Registration Failed")
          }, onSuccess = {
            Timber.e("Device Registered")
          })
    }
  }

  //endregion

  //region Actionable Item

  override fun waitForNavigation(): Step<Step.NoValue, NavigationActionableItem> {
    // take(1) plus singleOrError yields the replayed item; if the subject completes having never
    // emitted, the step errors.
    return Step.from(waitForNavigationSubject.map { Step.Data.toActionableItem(it) }.take(1).singleOrError())
  }

  override fun syncDriver(): Step<Step.NoValue, SignedInActionableItem> {
    // Deferred so the fetch fires when the step is subscribed, not when it is built; it returns at
    // once without waiting for the fetch result.
    return Step.from(Single.defer {
      fetchDriver()
      Single.just<Step.Data<Step.NoValue, SignedInActionableItem>>(Step.Data.toActionableItem(this))
    })
  }

  //endregion

  //region Listeners

  inner class NavigationListener : NavigationInteractor.Listener {
    override fun onDriverSignedOut() {
      // Forwards the sign-out to this interactor's own parent listener.
      listener.onDriverSignedOut()
    }
  }

  inner class TermsListener : TermsInteractor.Listener {
    override fun onTermsAccepted() {
      router.detachTerms()
    }
  }

  //endregion

  //region Track Driver Service

  /**
   * Defines callbacks for service binding, passed to bindTrackDriverService()
   */
  private val trackDriverConnection = object : ServiceConnection {

    override fun onServiceConnected(className: ComponentName,
                                    service: IBinder) {
      // Bound to TrackDriverService, cast the IBinder and get the service instance
      val binder = service as TrackDriverService.LocalBinder
      // Dependencies are injected before the service is stored and started.
      router.injectServiceDependencies(binder.service)
      trackDriverService = binder.service
      trackDriverService?.startTracking()
    }

    override fun onServiceDisconnected(className: ComponentName) {
      // The bind flag is left set, so a later stopTrackDriver still unbinds.
      trackDriverService = null
    }
  }

  //endregion
}
