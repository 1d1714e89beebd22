package com.galbetix.driver.module.root

import com.galbetix.driver.common.actionableitems.SignedInActionableItem
import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.module.signedin.SignedInBuilder
import com.galbetix.driver.module.signedin.SignedInRouter
import com.galbetix.driver.module.signedout.SignedOutScreen
import com.galbetix.toolkit.model.Driver
import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter

/**
 * Top level router that is responsible for actually routing the application based on authentication
 * state. Shows [SignedOutScreen] if not authenticated and attaches [SignedInBuilder]'s router if authenticated.
 */
class RootRouter(
    view: RootView,
    interactor: RootInteractor,
    component: RootBuilder.Component,
    private val backStack: BackStack,
    private val signedOutScreen: SignedOutScreen,
    private val signedInBuilder: SignedInBuilder
) : ViewRouter<RootView, RootInteractor>(view, interactor, component) {

    /**
     * These lambdas are handed to the screen so it attaches and detaches child routers under this
     * router.
     */
    private val detach: (Router<*>) -> Unit = { detachChild(it) }
    private val attach: (Router<*>) -> Unit = { attachChild(it) }

    var signedInRouter: SignedInRouter? = null

    override fun willAttach() {
        // The screen is bound to this router's lifecycle before it can be shown, so its children
        // attach here.
        signedOutScreen.attachLifecycle(this, attach, detach)
    }

    /**
     * Exposing handleBackPress to the Interactor.
     */
    internal fun dispatchBackPress(): Boolean = backStack.handleBackPress()

    /**
     * Shows the signed-out screen on the back stack.
     */
    fun attachSignedOut() {
        backStack.showScreen(signedOutScreen)
    }

    fun detachSignedOut() {
        backStack.popBackTo(-1, false)
    }

    fun attachSignedIn(driver: Driver): SignedInActionableItem {
        val router = signedInBuilder.build(driver)
        // The built router is kept so detachSignedIn removes the same instance that was attached.
        signedInRouter = router
        attachChild(router)

        // The child interactor is returned as the actionable item that RootInteractor emits to
        // waiting workflows.
        return router.interactor
    }

    fun detachSignedIn() {
        // This does nothing when nothing is attached. Clearing the field afterwards keeps a second
        // call from detaching twice.
        signedInRouter?.let {
            detachChild(it)
            signedInRouter = null
        }
    }
}
