/*
 * Decides at the root whether a driver is signed in and routes to the signed-in or signed-out
 * subtree, with the cached driver as the record of that state. On activation it plants a Graylog
 * logging tree whose custom context is built from the cached driver, then attaches a subtree by
 * whether a driver is cached. The listener inner classes swap subtrees on sign-in and sign-out,
 * writing or clearing the cache between the detach and the attach. Each signed-in attach feeds a
 * one-item replay subject, and the job workflows wait on it through waitForSignedIn before their
 * steps run.
 */
package com.galbetix.driver.module.root

import android.content.Context
import com.galbetix.driver.common.actionableitems.RootActionableItem
import com.galbetix.driver.common.actionableitems.SignedInActionableItem
import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.storage.JsonCache
import com.galbetix.driver.common.utility.NotificationProvider
import com.galbetix.driver.common.utility.SegmentAnalytics
import com.galbetix.driver.common.workflow.AcceptJobWorkflow
import com.galbetix.driver.common.workflow.DenyJobWorkflow
import com.galbetix.driver.common.workflow.ShowPendingJobWorkflow
import com.galbetix.driver.common.workflow.SyncDriverWorkflow
import com.galbetix.driver.module.signedin.SignedInInteractor
import com.galbetix.driver.module.signedout.SignedOutInteractor
import com.galbetix.lib.ctgraylog.Graylog
import com.galbetix.lib.ctgraylog.GraylogTree
import com.galbetix.toolkit.model.Driver
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.workflow.core.Step
import io.reactivex.subjects.ReplaySubject
import timber.log.Timber
import javax.inject.Inject

/**
 * Top level interactor that is responsible for driving the authentication/anonymous logic for the application.
 */
class RootInteractor :
    Interactor<RootInteractor.RootPresenter, RootRouter>(),
    RootActionableItem {

    @Inject
    lateinit var cache: JsonCache

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var presenter: RootPresenter

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    @Inject
    lateinit var notificationProvider: NotificationProvider

    private lateinit var graylogTree: GraylogTree

    /**
     * Replays only the latest signed-in item, so a workflow that subscribes after sign-in still
     * receives it at once.
     */
    private val waitForSignedInSubject = ReplaySubject.createWithSize<SignedInActionableItem>(1)

    /**
     * Resolves with the first item only; if the subject completes before any item arrives,
     * singleOrError makes the step fail with NoSuchElementException.
     */
    override fun waitForSignedIn(): Step<Step.NoValue, SignedInActionableItem> {
        return Step.from(waitForSignedInSubject
            .map { Step.Data.toActionableItem(it) }
            .take(1)
            .singleOrError())
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Refreshes the Graylog context with the current driver's details.
        Timber.plant(
            GraylogTree(context) {
                // With no cached driver the map stays empty, and kitchen_id is added only when
                // both the kitchen and its id are non-null.
                Graylog.Config.customContext = mutableMapOf<String, Any>().apply map@{
                    cache.driver?.apply {
                        this@map["user_id"] = id
                        this@map["full_name"] = fullName
                        this@map["driver_state"] = driverState
                        kitchen?.id?.let { this@map["kitchen_id"] = it }
                    }
                }
            }.also { graylogTree = it }
        )

        // A cached driver goes straight to the signed-in subtree without showing the signed-out
        // screen.
        cache.driver?.let { attachSignedIn(it) } ?: router.attachSignedOut()
    }

    override fun willResignActive() {
        super.willResignActive()

        // Completing the subject makes any step still waiting for sign-in fail instead of waiting
        // forever.
        waitForSignedInSubject.onComplete()
        // The tree goes with this start, so a later start's tree is the only one that sends.
        Timber.uproot(graylogTree)
    }

    override fun handleBackPress(): Boolean {
        return router.dispatchBackPress()
    }

    interface RootPresenter

    private fun attachSignedIn(driver: Driver) {
        segmentAnalytics.identify(driver)

        // The interactor returned by the router is the item that releases steps blocked in
        // waitForSignedIn.
        waitForSignedInSubject.onNext(router.attachSignedIn(driver))
    }

    inner class SignedOutListener : SignedOutInteractor.Listener {
        override fun onDriverAuthenticated(driver: Driver) {
            router.detachSignedOut()
            // The driver is stored before attaching, so the next activation and the Graylog
            // context builder, which both read the cache, see it.
            cache.driver = driver

            attachSignedIn(driver)
        }
    }

    inner class SignedInListener : SignedInInteractor.Listener {
        override fun onDriverSignedOut() {
            router.detachSignedIn()
            // Clearing the cache means the next activation starts in the signed-out state.
            cache.driver = null

            router.attachSignedOut()
        }
    }

    fun showPendingJob(dispatchToken: String) {
        // Runs with this interactor as the root item, and SingleScoper disposes the run when the
        // interactor resigns; errors are only logged, never rethrown.
        ShowPendingJobWorkflow(dispatchToken).createSingle(this)
            .to(SingleScoper(this))
            .subscribeBy(
                onError = { e -> Timber.e(e, "Error running ShowPendingJobWorkflow") },
                onSuccess = { Timber.d("ShowPendingJobWorkflow Ran Successfully") })
    }

    fun acceptJob(dispatchToken: String) {
        // The ping notification is dismissed before the workflow starts, whether or not the
        // workflow later succeeds.
        notificationProvider.cancelPingNotification()

        AcceptJobWorkflow(dispatchToken).createSingle(this)
            .to(SingleScoper(this))
            .subscribeBy(
                onError = { e -> Timber.e(e, "Error running AcceptJobWorkflow") },
                onSuccess = { Timber.d("AcceptJobWorkflow Ran Successfully") })
    }

    fun declineJob() {
        notificationProvider.cancelPingNotification()

        // The same ping dismissal, scoping and log-only error handling as acceptJob apply here,
        // but no dispatch token is passed.
        DenyJobWorkflow().createSingle(this)
            .to(SingleScoper(this))
            .subscribeBy(
                onError = { e -> Timber.e(e, "Error running DenyJobWorkflow") },
                onSuccess = { Timber.d("DenyJobWorkflow Ran Successfully") })
    }

    fun syncDriver() {
        SyncDriverWorkflow().createSingle(this)
            .to(SingleScoper(this))
            .subscribeBy(
                onError = { e -> Timber.e(e, "Error running SyncDriverWorkflow") },
                onSuccess = { Timber.d("SyncDriverWorkflow Ran Successfully") })
    }
}
