/*
 * Routes from the transfers list to the detail screen for one transfer. The detail screen is shown
 * through the shared back stack rather than attached directly.
 */
package com.galbetix.driver.module.profile.transfers

import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.module.profile.transfers.transfer.TransferScreen
import com.galbetix.toolkit.model.Transfer
import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter

class TransfersRouter(
        view: TransfersView,
        interactor: TransfersInteractor,
        component: TransfersBuilder.Component,
        private val backStack: BackStack,
        private val transferScreen: TransferScreen
) : ViewRouter<TransfersView, TransfersInteractor>(view, interactor, component) {

    override fun willAttach() {
        super.willAttach()
        // The detail screen receives attach and detach callbacks, so its router becomes a child of
        // this router while it is shown.
        transferScreen.attachLifecycle(this, attach, detach)
    }

    fun attachTransfer(transfer: Transfer) {
        // The transfer is set before presentScreen so it is already in place when the back stack
        // shows the screen.
        transferScreen.transfer = transfer
        backStack.presentScreen(transferScreen)
    }

    fun detachTransfer() {
        backStack.dismissScreen()
    }

    /**
     * These properties are initialized during construction, which comes before willAttach, so the
     * lambdas are non-null when they are handed over.
     */
    private val detach = { routerToDetach: Router<*> -> detachChild(routerToDetach) }
    private val attach = { routerToAttach: Router<*> -> attachChild(routerToAttach) }

}
