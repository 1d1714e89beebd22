/*
 * Runs the driver's home screen. It turns presenter taps, driver and vehicle updates,
 * location-permission results and kitchen-demand updates into routing and UI changes, and every
 * subscription is scoped to this interactor's active lifetime. The current driver lives in
 * driverStream. Calls that change availability, accept or deny a job, or come back from child
 * screens write the returned driver into it, which re-runs the driverStream subscription that
 * refreshes penalty UI, kitchen approvals and driver state. Going to work runs through
 * performDriverStatusAction or the adapter's goAvailableRelay, then startWorking, which checks
 * location permission before startWorkingAtKitchen calls the network.
 */
package com.galbetix.driver.module.home

import android.os.Build

import com.galbetix.driver.common.actionableitems.HomeActionableItem
import com.galbetix.driver.common.extension.apiError
import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.service.IntentService
import com.galbetix.driver.common.storage.JsonCache
import com.galbetix.driver.common.streams.CurrentVehicleStream
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.common.streams.KitchenDemandStream
import com.galbetix.driver.common.streams.LocationStream
import com.galbetix.driver.common.utility.Alert
import com.galbetix.driver.common.utility.ForegroundUtility
import com.galbetix.driver.common.utility.NotificationProvider
import com.galbetix.driver.common.utility.SegmentAnalytics
import com.galbetix.driver.module.profile.bank.changebank.ChangeBankInteractor
import com.galbetix.driver.module.profile.edit.EditProfileInteractor
import com.galbetix.driver.module.profile.vehicles.VehiclesInteractor
import com.galbetix.driver.module.timer.TimerInteractor
import com.galbetix.driver.module.verifyphone.VerifyPhoneInteractor
import com.galbetix.driver.module.working.WorkingInteractor
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.api.response.ApiErrorCode
import com.galbetix.toolkit.model.Driver
import com.galbetix.toolkit.model.KitchenApproval
import com.galbetix.toolkit.model.Vehicle
import com.galbetix.toolkit.model.WeeklySummary
import com.galbetix.toolkit.model.WorkRequest
import com.galbetix.toolkit.service.PermissionService
import com.galbetix.toolkit.views.CTButton
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.workflow.core.Step

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeoutException

import javax.inject.Inject

import timber.log.Timber

/**
 * Also serves as the HomeActionableItem, so the workflow steps showPendingJob, acceptJob and
 * denyJob run directly against this screen.
 */
class HomeInteractor : Interactor<HomeInteractor.HomePresenter, HomeRouter>(), HomeActionableItem {

    @Inject
    lateinit var presenter: HomePresenter
    @Inject
    lateinit var jsonCache: JsonCache
    @Inject
    lateinit var intentService: IntentService
    @Inject
    lateinit var kitchenDemandAdapter: KitchenDemandAdapter
    @Inject
    lateinit var network: DriverNetwork
    @Inject
    lateinit var permissionService: PermissionService
    @Inject
    lateinit var foregroundUtility: ForegroundUtility
    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics
    @Inject
    lateinit var notificationProvider: NotificationProvider
    @Inject
    lateinit var currentVehicleStream: CurrentVehicleStream
    @Inject
    lateinit var driverStream: DriverStream
    @Inject
    lateinit var locationStream: LocationStream
    @Inject
    lateinit var kitchenDemandStream: KitchenDemandStream

    /**
     * Approval most recently chosen through goAvailableRelay. performDriverStatusAction reuses it
     * when an UNAVAILABLE driver presses the primary action, and a successful stopWorking clears
     * it. While it is null, that start path does nothing.
     */
    private var currentKitchenApproval: KitchenApproval? = null

    /**
     * Read from driverStream on every access, so code that runs after `driverStream.driver = ...`
     * sees the newly written driver.
     */
    val driver: Driver
        get() = driverStream.driver

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // The adapter is handed to the presenter before any approvals or demand are pushed into it
        // below.
        presenter.setKitchenDemandAdapter(kitchenDemandAdapter)

        // Draws approvals from the current driver snapshot without waiting for a stream emission.
        // The weekly summary is fetched once per activation.
        setKitchenApprovals()
        fetchWeeklySummary()

        presenter.primaryAction
                .to(ObservableScoper(this))
                .subscribeBy {
                    performDriverStatusAction()
                }

        presenter.viewVehicles
                .to(ObservableScoper(this))
                .subscribeBy {
                    router.attachVehicles()
                }

        // On each driver emission, the penalty timer is attached only when the driver is in the
        // penalty box and penaltyUntil is set. Otherwise the timer is detached and the card
        // hidden. Approvals are then recomputed because their enabled flag depends on online and
        // penalty status.
        driverStream.observable
                .to(ObservableScoper(this))
                .subscribeBy { driver ->
                    if (driver.inPenaltyBox && driver.penaltyUntil != null) {
                        Timber.i("Enforcing Driver Penalty")
                        router.attachTimer(driver.penaltyUntil)
                        presenter.setPenaltyCardVisible(true)
                    } else {
                        router.detachTimer()
                        presenter.setPenaltyCardVisible(false)
                    }
                    setKitchenApprovals()
                    presenter.setDriverState(driver)
                }

        currentVehicleStream.observable
                .to(ObservableScoper(this))
                .subscribeBy { vehicle ->
                    presenter.setCurrentVehicle(vehicle)
                }

        // A grant re-runs performDriverStatusAction, so the start-working attempt that asked for
        // permission carries on. On denial the alert appears only if deniedLocation is not yet
        // set; the flag is then set, and startWorking later combines it with the OS "denied
        // permanently" check to send the driver to app settings.
        permissionService.locationPermissionChanged()
                .to(ObservableScoper(this))
                .subscribeBy { granted ->
                    if (granted) {
                        Timber.i("Driver granted Location Permission on START WORKING")
                        performDriverStatusAction()
                    } else {
                        Timber.i("Driver did not grant Location Permission on START WORKING")
                        if (!jsonCache.deniedLocation) {
                            presenter.showAlert(Alert.requireLocationPermission())
                        }
                        jsonCache.deniedLocation = true
                    }
                }

        // Same handling as the foreground permission above, but for the background-location
        // request that startWorking makes on Android 10 and later. Both paths share the
        // deniedLocation flag.
        permissionService.backgroundLocationPermissionChanged()
                .to(ObservableScoper(this))
                .subscribeBy { granted ->
                    if (granted) {
                        Timber.i("Driver granted Background Location Permission. Automatically START WORKING")
                        performDriverStatusAction()
                    } else {
                        Timber.i("Driver did not grant Background Location Permission on START WORKING")
                        if (!jsonCache.deniedLocation) {
                            presenter.showAlert(Alert.requireLocationPermission())
                        }
                        jsonCache.deniedLocation = true
                    }
                }

        // Switched to the main thread before the adapter is touched. An error is only logged, and
        // under RxJava rules it ends this subscription, so no further demand updates arrive.
        kitchenDemandStream.observable
                .observeOn(AndroidSchedulers.mainThread())
                .to(ObservableScoper(this))
                .subscribeBy(
                        onError = {
                            Timber.e("Error in Kitchen Demand Stream ${it.message}")
                        },
                        onNext = { kitchenDemand ->
                            kitchenDemandAdapter.setKitchenDemand(kitchenDemand)
                        }
                )

        // The chosen approval is stored before starting. If startWorking stops to ask for
        // permission, the later grant re-enters through performDriverStatusAction, which needs
        // currentKitchenApproval.
        kitchenDemandAdapter.goAvailableRelay
                .to(ObservableScoper(this))
                .subscribeBy { kitchenApproval ->
                    currentKitchenApproval = kitchenApproval
                    startWorking(kitchenApproval)
                }
    }

    /**
     * Does nothing when the driver has no approvals list, leaving the adapter's previous content.
     * The flag is true only for an offline driver outside the penalty box. For example, an online
     * driver gets false, an offline penalized driver gets false, and an offline unpenalized driver
     * gets true.
     */
    private fun setKitchenApprovals() {
        val kitchenApprovals = driver.kitchenApprovals
        if (kitchenApprovals != null) {
            val activeKitchenApprovals = kitchenApprovals.filter { it.isActive() }

            val kitchenDemand = kitchenDemandStream.kitchenDemand

            kitchenDemandAdapter.setKitchenApprovalsSmall(kitchenDemand, activeKitchenApprovals, !driver.isOnline() && !driver.inPenaltyBox)
        }
    }

    /**
     * Runs once on activation and again when the working screen is dismissed. On failure the error
     * is only logged and the summary shown earlier stays.
     */
    private fun fetchWeeklySummary() {
        network.fetchWeeklySummary()
                .to(SingleScoper(this))
                .subscribeBy(
                        onError = { Timber.e(it, "Error fetching Weekly Summary") },
                        onSuccess = { summary ->
                            presenter.setWeeklySummary(summary)
                        })
    }

    private fun performDriverStatusAction() {
        // Phone verification comes first. After VerifyPhoneListener.onPhoneVerified the driver is
        // updated but the action is not re-run, so the driver has to press again.
        if (!driver.phoneNumberVerified) {
            Timber.i("Verifying phone number before performing driver Action")
            router.attachVerifyPhone(driver.phoneNumber)
        } else {
            // AVAILABLE asks to confirm stopping. UNAVAILABLE starts with the remembered approval.
            // ACTIVE, BUSY and ARRIVED open the working screen. Every other state is only logged.
            when (driver.driverState) {
                Driver.DriverState.AVAILABLE -> {
                    Timber.i("Driver STOP WORKING from Home")
                    presenter.showAlert(Alert.stopWorkingConfirmation {
                        Timber.i("Driver confirmed STOP WORKING from Home")
                        stopWorking()
                    })
                }
                Driver.DriverState.UNAVAILABLE -> {
                    Timber.i("Driver START WORKING from Home")
                    currentKitchenApproval?.let { startWorking(it) }
                }
                Driver.DriverState.ACTIVE,
                Driver.DriverState.BUSY,
                Driver.DriverState.ARRIVED -> router.attachWorking()
                else -> {
                    Timber.e("Disabled driver attempted to start working")
                }
            }
        }
    }

    /**
     * Each permission branch returns early without starting; the start resumes only through the
     * permission-changed subscriptions. On Android 10 (Q) and later, background location is
     * required and an alert always comes before the request. Below Q, fine location is requested
     * directly. The settings alert is shown only when the OS reports a permanent denial and
     * deniedLocation was set by an earlier denial.
     */
    private fun startWorking(kitchenApproval: KitchenApproval) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!permissionService.isBackgroundLocationAccessGranted()) {
                Timber.i("Requesting background location permission before working")
                if (permissionService.isBackgroundLocationDeniedPermanently() && jsonCache.deniedLocation) {
                    presenter.showAlert(Alert.allowBackgroundLocationPermissions {
                        intentService.launchAppSettings()
                    })
                } else {
                    presenter.showAlert(Alert.requireLocationPermission {
                        permissionService.requestBackgroundLocationPermission()
                    })
                }
                return
            }
        } else {
            if (!permissionService.isFineLocationAccessGranted()) {
                Timber.i("Requesting location permission before working")
                if (permissionService.isFineLocationDeniedPermanently() && jsonCache.deniedLocation) {
                    presenter.showAlert(Alert.allowLocationPermissions {
                        intentService.launchAppSettings()
                    })
                } else {
                    permissionService.requestLocationPermission()
                }
                return
            }
        }
        startWorkingAtKitchen(kitchenApproval)
    }

    private fun startWorkingAtKitchen(approval: KitchenApproval) {
        // The status card and progress state are set before the request, so the button shows work
        // while location and network run. Both outcomes below put it back to IDLE.
        presenter.setDriverStatusCardVisible(true)
        presenter.setButtonProgress(CTButton.State.PROGRESS)
        segmentAnalytics.stateChangeRequest(Driver.DriverState.UNAVAILABLE, Driver.DriverState.AVAILABLE)

        // A single location fix is taken first and then sent with the approval id. On success, the
        // returned driver is written to driverStream, which triggers the re-render in
        // didBecomeActive.
        locationStream
                .requestSingleLocation()
                .flatMap { location -> network.startWorking(approval.id, location) }
                .to(SingleScoper(this))
                .subscribeBy(
                        onSuccess = { driver ->
                            Timber.i("Driver has gone AVAILABLE")
                            presenter.setButtonProgress(CTButton.State.IDLE)
                            segmentAnalytics.stateChangeSuccess(
                                    Driver.DriverState.UNAVAILABLE,
                                    Driver.DriverState.AVAILABLE
                            )
                            driverStream.driver = driver
                        },
                        onError = {
                            Timber.e(it, "Error going AVAILABLE")
                            presenter.setButtonProgress(CTButton.State.IDLE)
                            segmentAnalytics.stateChangeFailure(
                                    Driver.DriverState.UNAVAILABLE,
                                    Driver.DriverState.AVAILABLE
                            )
                            val apiError = it.apiError()
                            val errorDetails = apiError?.stringDetails

                            if (apiError?.code == ApiErrorCode.NO_BANK_ACCOUNT && errorDetails != null) {
                                // Reached only for NO_BANK_ACCOUNT when details are present. That
                                // same code without details falls through to the timeout or
                                // generic branch, because the checks run in this order.
                                presenter.showAlert(Alert.missingBankAccount(errorDetails) {
                                    addMissingBankAccount()
                                })
                            } else if (errorDetails != null) {
                                presenter.showAlert(Alert.customError(errorDetails))
                            } else if (it is TimeoutException) {
                                // Only when the error carried no details, so a timeout that
                                // includes server details shows those details instead.
                                presenter.showAlert(Alert.timeoutError())
                            } else {
                                presenter.showAlert(Alert.customError("Unable to change availability status"))
                            }
                        }
                )
    }

    /**
     * With a managed account id the driver goes straight to changing the bank. Otherwise the
     * account is confirmed first, and EditProfileListener.onProfileConfirmed then attaches the
     * change-bank screen.
     */
    internal fun addMissingBankAccount() {
        if (driver.stripeManagedAccountId != null) {
            router.attachChangeBank()
        } else {
            router.attachConfirmAccount(driver)
        }
    }

    /**
     * On failure only the button and analytics are reset. No alert is shown and the driver is left
     * unchanged. On success the remembered approval is cleared, so a later UNAVAILABLE press does
     * nothing until the adapter supplies a new one.
     */
    private fun stopWorking() {
        presenter.setButtonProgress(CTButton.State.PROGRESS)
        segmentAnalytics.stateChangeRequest(Driver.DriverState.AVAILABLE, Driver.DriverState.UNAVAILABLE)

        network.stopWorking()
                .to(SingleScoper(this))
                .subscribeBy(
                        onError = {
                            Timber.e(it, "Error on STOP WORKING from Home")
                            segmentAnalytics.stateChangeFailure(
                                    Driver.DriverState.AVAILABLE,
                                    Driver.DriverState.UNAVAILABLE
                            )
                            presenter.setButtonProgress(CTButton.State.IDLE)
                        },
                        onSuccess = { driver ->
                            Timber.i("Driver successfully STOP WORKING from Home")
                            presenter.setButtonProgress(CTButton.State.IDLE)
                            segmentAnalytics.stateChangeSuccess(
                                    Driver.DriverState.AVAILABLE,
                                    Driver.DriverState.UNAVAILABLE
                            )
                            driverStream.driver = driver
                            currentKitchenApproval = null
                        })
    }

    override fun showPendingJob(dispatchToken: String): Step<Step.NoValue, HomeActionableItem> {
        // Wrapped in defer so the dialog and the notification happen when the workflow subscribes
        // to the step, not when the step is built. The dialog's accept and deny callbacks call
        // acceptJob or denyJob and drop the steps those return.
        return Step.from(Single.defer {
            Timber.i("Showing a pending job, token: $dispatchToken")
            presenter.showPendingJob(
                    { acceptJob(dispatchToken) },
                    { denyJob() }
            )
            // The system notification is added only when the app is in the background. In the
            // foreground the dialog alone is shown.
            if (foregroundUtility.isAppInBackground) {
                notificationProvider.showPendingJobNotification(WorkRequest(dispatchToken))
            }
            Single.just(Step.Data.toActionableItem(this))
        })
    }

    /**
     * Unlike showPendingJob, the UI changes and the network request start as soon as this is
     * called. The returned step only emits this item.
     */
    override fun acceptJob(dispatchToken: String): Step<Step.NoValue, HomeActionableItem> {
        presenter.setButtonProgress(CTButton.State.PROGRESS)
        presenter.dismissPendingJob()
        segmentAnalytics.stateChangeRequest(Driver.DriverState.AVAILABLE, Driver.DriverState.ACTIVE)
        notificationProvider.cancelPingNotification()
        Timber.i("Accepting Job, token: $dispatchToken")

        // A fresh location fix is sent with the token. After success, the working screen is
        // attached only if the driver's state, read back from driverStream after the write, is
        // ACTIVE, BUSY or ARRIVED.
        locationStream
                .requestSingleLocation()
                .flatMap { location -> network.acceptJob(dispatchToken, location) }
                .to(SingleScoper(this))
                .subscribeBy(
                        onSuccess = { driver ->
                            Timber.i("Job Accepted")
                            presenter.setButtonProgress(CTButton.State.IDLE)
                            segmentAnalytics.stateChangeSuccess(
                                    Driver.DriverState.AVAILABLE,
                                    Driver.DriverState.ACTIVE
                            )
                            driverStream.driver = driver
                            when (this@HomeInteractor.driver.driverState) {
                                Driver.DriverState.ACTIVE,
                                Driver.DriverState.BUSY,
                                Driver.DriverState.ARRIVED -> router.attachWorking()
                                else -> Unit
                            }
                        },
                        onError = {
                            Timber.e(it, "Unable to accept job")
                            presenter.setButtonProgress(CTButton.State.IDLE)
                            presenter.showAlert(Alert.customError("Unable to accept the job"))
                            segmentAnalytics.stateChangeFailure(
                                    Driver.DriverState.AVAILABLE,
                                    Driver.DriverState.ACTIVE
                            )
                        }
                )

        // The item is captured before the step is built and is replayed by each subscription to
        // the step.
        val data = Step.Data.toActionableItem<HomeActionableItem>(this)
        return Step.from(Single.defer { Single.just(data) })
    }

    /**
     * Dismisses the dialog and calls the network with no analytics event. On failure only the
     * button is reset, and the pending job is not shown again.
     */
    override fun denyJob(): Step<Step.NoValue, HomeActionableItem> {
        Timber.i("Denying Job")
        presenter.setButtonProgress(CTButton.State.PROGRESS)
        presenter.dismissPendingJob()

        network.denyJob()
                .to(SingleScoper(this))
                .subscribeBy(
                        onError = {
                            Timber.e(it, "Error denying job")
                            presenter.setButtonProgress(CTButton.State.IDLE)
                        },
                        onSuccess = { driver ->
                            Timber.i("Job denied")
                            presenter.setButtonProgress(CTButton.State.IDLE)
                            driverStream.driver = driver
                        })

        val data = Step.Data.toActionableItem<HomeActionableItem>(this)
        return Step.from(Single.defer { Single.just(data) })
    }

    /**
     * Leaving the working screen refreshes the weekly summary before detaching.
     */
    inner class WorkingListener : WorkingInteractor.Listener {

        override fun onWorkingDismissed() {
            fetchWeeklySummary()
            router.detachWorking()
        }
    }

    inner class TimerListener : TimerInteractor.Listener {

        /**
         * Forwards each tick's remaining-time text to the penalty card unchanged.
         */
        override fun onTimerTriggered(timeRemaining: String) {
            presenter.setPenaltyTimer(timeRemaining)
        }

        /**
         * Detaches the timer and resets the button. The penalty card's visibility is changed only
         * by the driverStream subscription.
         */
        override fun onTimerExpired() {
            router.detachTimer()
            presenter.setButtonProgress(CTButton.State.IDLE)
        }
    }

    inner class ChangeBankListener : ChangeBankInteractor.Listener {

        override fun onChangeBankDismissed() {
            router.detachChangeBank()
        }

        /**
         * The new driver goes to driverStream, so every home subscriber sees the updated bank
         * details.
         */
        override fun onBankAccountChanged(driver: Driver) {
            driverStream.driver = driver
            router.detachChangeBank()
        }
    }

    inner class EditProfileListener : EditProfileInteractor.Listener {

        override fun onEditProfileDismissed() {
            router.detachConfirmAccount()
        }

        /**
         * Second half of the addMissingBankAccount flow. Once the profile is confirmed, the
         * change-bank screen follows.
         */
        override fun onProfileConfirmed(driver: Driver) {
            driverStream.driver = driver
            router.detachConfirmAccount()
            router.attachChangeBank()
        }

        /**
         * Profile edits that are not confirmations are ignored here.
         */
        override fun onProfileUpdated(driver: Driver) {}
    }

    inner class VerifyPhoneListener : VerifyPhoneInteractor.Listener {

        override fun onVerifyPhoneDismissed() {
            router.detachVerifyPhone()
        }

        /**
         * The driver is updated, but the action that asked for verification is not resumed.
         */
        override fun onPhoneVerified(driver: Driver) {
            router.detachVerifyPhone()
            driverStream.driver = driver
        }
    }

    inner class VehiclesListener : VehiclesInteractor.Listener {

        override fun onVehiclesDismissed() {
            router.detachVehicles()
        }
    }

    /**
     * Contract for the home view. The observables emit user taps, and the setters are called from
     * the streams and network callbacks above.
     */
    interface HomePresenter {
        fun setWeeklySummary(weeklySummary: WeeklySummary)

        fun setDriverState(driver: Driver)

        fun setCurrentVehicle(vehicle: Vehicle)

        fun setKitchenDemandAdapter(adapter: KitchenDemandAdapter)

        fun setDriverStatusCardVisible(visible: Boolean)

        fun setPenaltyCardVisible(visible: Boolean)

        fun setPenaltyTimer(timeRemaining: String)

        /**
         * Set to PROGRESS when each network request starts and back to IDLE when it succeeds or
         * fails.
         */
        fun setButtonProgress(state: CTButton.State)

        fun showAlert(alert: Alert)

        /**
         * The two callbacks are bound to acceptJob and denyJob for the shown token.
         */
        fun showPendingJob(confirmAction: () -> Unit, denyAction: () -> Unit)

        fun dismissPendingJob()

        val viewVehicles: Observable<Any>

        val viewEarnings: Observable<Any>

        val profileClicked: Observable<Any>

        val primaryAction: Observable<Any>
    }
}
