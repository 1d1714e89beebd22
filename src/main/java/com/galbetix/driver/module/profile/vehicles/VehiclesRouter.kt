/*
 * Routes from the vehicles list to the add-vehicle screen through a shared back stack. In
 * willAttach, the add-vehicle screen receives this router's attachChild and detachChild as
 * lambdas, and presenting or dismissing then goes only through the back stack.
 */
package com.galbetix.driver.module.profile.vehicles

import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.module.profile.vehicles.addvehicle.AddVehicleScreen
import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter

class VehiclesRouter(
    view: VehiclesView, interactor: VehiclesInteractor, component: VehiclesBuilder.Component,
    private val backStack: BackStack,
    private val addVehicleScreen: AddVehicleScreen
) : ViewRouter<VehiclesView, VehiclesInteractor>(view, interactor, component) {

    /**
     * These lambdas let the screen attach and detach child routers under this router.
     */
    private val detach: (Router<*>) -> Unit = { detachChild(it) }
    private val attach: (Router<*>) -> Unit = { attachChild(it) }

    override fun willAttach() {
        super.willAttach()
        addVehicleScreen.attachLifecycle(this, attach, detach)
    }

    fun attachAddVehicle() {
        backStack.presentScreen(addVehicleScreen)
    }

    fun detachAddVehicle() {
        // Dismisses through the back stack rather than calling detachChild directly.
        backStack.dismissScreen()
    }
}
