/*
 * Drives the navigation screen while it is active. It keeps a realtime connection and a kitchen
 * demand channel open, routes between tabs as the presenter's page changes, and reports loss of
 * authentication to the parent listener. Channel replies and pushed updates are converted through
 * Gson into KitchensDemand and written to the shared KitchenDemandStream. The Home item returned
 * by attaching the tabs is replayed to workflow steps. willResignActive undoes the setup done in
 * didBecomeActive.
 */
package com.galbetix.driver.module.navigation

import com.galbetix.driver.common.actionableitems.HomeActionableItem
import com.galbetix.driver.common.actionableitems.NavigationActionableItem
import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.streams.DriverStream
import com.galbetix.driver.common.streams.KitchenDemandStream
import com.galbetix.driver.module.profile.ProfileInteractor
import com.galbetix.toolkit.api.adapters.GsonProvider
import com.galbetix.toolkit.api.network.RealtimeNetwork
import com.galbetix.toolkit.api.response.KitchensDemand
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.workflow.core.Step
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import javax.inject.Inject
import org.phoenixframework.Channel
import timber.log.Timber

class NavigationInteractor : Interactor<NavigationInteractor.NavigationPresenter, NavigationRouter>(), NavigationActionableItem {

    @Inject
    lateinit var presenter: NavigationPresenter
    @Inject
    lateinit var driverStream: DriverStream
    @Inject
    lateinit var listener: Listener
    @Inject
    lateinit var kitchenDemandStream: KitchenDemandStream
    @Inject
    lateinit var realtimeNetwork: RealtimeNetwork

    private var kitchenDemandChannel: Channel? = null

    /**
     * Replays only the latest Home item, so waitForHome works whether it is called before or after
     * activation.
     */
    private var waitForHomeSubject = ReplaySubject.create<HomeActionableItem>(1)

    private var currentPage = NavigationPage.HOME

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Connect the realtime network before joining the kitchen demand channel
        realtimeNetwork.connect()

        // This must run after connect, and it needs driverStream.driver to be set because the
        // channel is keyed by the driver id.
        subscribeToKitchenDemandChannel()

        waitForHomeSubject.onNext(router!!.attachTabs())

        presenter
            .page
            .distinctUntilChanged()
            .to(ObservableScoper<NavigationPage>(this))
            .subscribeBy(onNext = { page ->
                onPageSelected(page)
            })

        driverStream.authObservable
            .to(ObservableScoper(this))
            .subscribeBy(onNext = { authenticated: Boolean ->
                if (!authenticated) {
                    listener.onDriverSignedOut()
                }
            })
    }

    override fun willResignActive() {
        super.willResignActive()

        // The channel reference is null-checked in case it was never created.
        kitchenDemandChannel?.leave()

        //Disconnect from the realtime network
        realtimeNetwork.disconnect()
    }

    private fun onPageSelected(page: NavigationPage) {
        when (page) {
            NavigationPage.HOME -> {
                currentPage = NavigationPage.HOME
                router!!.routeToHome()
            }
            NavigationPage.HISTORY -> {
                currentPage = NavigationPage.HISTORY
                router!!.routeToHistory()
            }
            NavigationPage.PROFILE -> {
                currentPage = NavigationPage.PROFILE
                router!!.routeToProfile()
            }
        }
    }

    private fun subscribeToKitchenDemandChannel() {
        kitchenDemandChannel = realtimeNetwork.kitchenDemandChannel(driverStream.driver.id)
        // Join replies carry their data under "response", while "update" pushes carry it at the
        // top level of the payload.
        kitchenDemandChannel?.on(Channel.Event.REPLY) { message ->
            @Suppress("UNCHECKED_CAST")
            val payload = message.payload["response"] as? Map<Any, Any>
            emitKitchenDemandResponse(payload)
        }
        kitchenDemandChannel?.on("update") { safeMessage ->
            @Suppress("UNCHECKED_CAST")
            emitKitchenDemandResponse(safeMessage.payload as? Map<Any, Any>)
        }

        kitchenDemandChannel?.join()?.receive("ok") { Timber.d("Kitchen Demand Channel Joined") }
            ?.receive("error") { Timber.d("Kitchen Demand Channel Join Error") }
    }

    private fun emitKitchenDemandResponse(response: Map<Any, Any>?) {
        val gson = GsonProvider.gson

        // A null map, from a missing or non-map payload, is dropped without emitting.
        response?.let {
            val kitchensDemand = gson.fromJson(gson.toJsonTree(it), KitchensDemand::class.java)

            // If demand is empty, the kitchens list is published instead; otherwise demand is
            // published.
            when (kitchensDemand.demand.isEmpty()) {
                true -> kitchenDemandStream.kitchenDemand = kitchensDemand.kitchens
                false -> kitchenDemandStream.kitchenDemand = kitchensDemand.demand
            }
        }
    }

    override fun waitForHome(): Step<Step.NoValue, HomeActionableItem> {
        // take(1) ends the stream after the first replayed item, so singleOrError emits that item
        // as the step's result.
        return Step.from(waitForHomeSubject
            .map { Step.Data.toActionableItem(it) }
            .take(1)
            .singleOrError())
    }

    interface NavigationPresenter {
        val page: Observable<NavigationPage>
    }

    interface Listener {
        fun onDriverSignedOut()
    }

    internal inner class ProfileListener : ProfileInteractor.Listener {
        override fun onDriverSignedOut() {
            // Tabs are detached before the parent is notified.
            router!!.detachTabs()
            this@NavigationInteractor.listener.onDriverSignedOut()
        }
    }
}
