/*
 * Routes the signed-out flow to the enter-phone screen through a shared back stack. willAttach
 * registers attach and detach callbacks with that screen, and the two public methods push or pop
 * it.
 */
package com.galbetix.driver.module.signedout

import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.module.enterphone.EnterPhoneScreen
import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter

class SignedOutRouter(view: SignedOutView,
                      interactor: SignedOutInteractor,
                      component: SignedOutBuilder.Component,
                      private val backStack: BackStack,
                      private val enterPhoneScreen: EnterPhoneScreen)
    : ViewRouter<SignedOutView, SignedOutInteractor>(view, interactor, component) {

    /**
     * Handed to the screen so it can attach and detach routers as children of this router.
     */
    private val attach = { router: Router<*> -> attachChild(router) }
    private val detach = { router: Router<*> -> detachChild(router) }

    override fun willAttach() {
        enterPhoneScreen.attachLifecycle(this, attach, detach)
    }

    fun attachEnterPhone() {
        backStack.pushScreen(enterPhoneScreen)
    }

    fun detachEnterPhone() {
        // Pops whatever screen is on top, so call it only while enter-phone is the top screen.
        backStack.popScreen()
    }
}
