/*
 * Shows one of four working-state screens on a shared back stack. It clears the stack first when
 * any of these screens is already showing. When the router attaches, it gives each screen
 * callbacks to this router's attachChild and detachChild. isAttached on each screen is the only
 * state these methods read to decide what to do.
 */
package com.galbetix.driver.module.working

import com.galbetix.driver.common.base.Screen
import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.module.working.active.ActiveScreen
import com.galbetix.driver.module.working.arrived.ArrivedScreen
import com.galbetix.driver.module.working.busy.BusyScreen
import com.galbetix.driver.module.working.delivered.DeliveredScreen
import com.galbetix.toolkit.model.Job
import com.uber.rib.core.Router

class WorkingRouter(
    interactor: WorkingInteractor,
    component: WorkingBuilder.Component,
    private val backStack: BackStack,
    private val activeScreen: ActiveScreen,
    private val arrivedScreen: ArrivedScreen,
    private val busyScreen: BusyScreen,
    private val deliveredScreen: DeliveredScreen
) : Router<WorkingInteractor>(interactor, component) {

    /**
     * Wraps attachChild and detachChild in lambdas so the screens can add and remove their routers
     * as children of this one.
     */
    private val attach: (Router<*>) -> Unit = { router: Router<*> ->
        attachChild(router)
    }

    private val detach: (Router<*>) -> Unit = { router: Router<*> ->
        detachChild(router)
    }

    override fun willAttach() {
        super.willAttach()
        activeScreen.attachLifecycle(this, attach, detach)
        arrivedScreen.attachLifecycle(this, attach, detach)
        busyScreen.attachLifecycle(this, attach, detach)
        deliveredScreen.attachLifecycle(this, attach, detach)
    }

    val isDeliveredAttached: Boolean
        get() = deliveredScreen.isAttached

    private val isActiveAttached: Boolean
        get() = activeScreen.isAttached

    private val isArrivedAttached: Boolean
        get() = arrivedScreen.isAttached

    private val isBusyScreenAttached: Boolean
        get() = busyScreen.isAttached

    fun attachActive() {
        presentScreen(activeScreen)
    }

    fun attachArrived() {
        presentScreen(arrivedScreen)
    }

    fun attachDelivery() {
        presentScreen(busyScreen)
    }

    /**
     * The job is set before presenting so the screen already holds it when shown.
     */
    fun attachDelivered(job: Job) {
        deliveredScreen.job = job
        presentScreen(deliveredScreen)
    }

    fun cleanUpViews() {
        backStack.dismissScreen()
    }

    /**
     * Presenting the shown screen again does nothing. A different screen clears the stack first,
     * for example ACTIVE while arrived is showing clears it, then shows active.
     */
    private fun presentScreen(screen: Screen) {
        if (screen.isAttached) return
        if (isActiveAttached || isArrivedAttached || isBusyScreenAttached || isDeliveredAttached) {
            backStack.clearScreen()
        }
        backStack.showScreen(screen)
    }
}
