/*
 * Routes from phone entry to phone verification through a shared back stack. Attaching sets the
 * verify screen's phone number and authentication behavior and then pushes it, while detaching
 * pops the top screen. In willAttach the verify screen's lifecycle is tied to this router, so its
 * router is added or removed as a child of this one through the two lambdas.
 */
package com.galbetix.driver.module.enterphone

import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.module.verifyphone.VerifyPhoneBehavior
import com.galbetix.driver.module.verifyphone.VerifyPhoneScreen
import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter

class EnterPhoneRouter(
    view: EnterPhoneView,
    interactor: EnterPhoneInteractor,
    component: EnterPhoneBuilder.Component,
    private val backStack: BackStack,
    private val verifyPhoneScreen: VerifyPhoneScreen
) : ViewRouter<EnterPhoneView, EnterPhoneInteractor>(view, interactor, component) {

    private val attach: (Router<*>) -> Unit = { router -> attachChild(router) }

    private val detach: (Router<*>) -> Unit = { router -> detachChild(router) }

    // Ties the verify phone screen's children to this router's attach/detach.
    override fun willAttach() {
        verifyPhoneScreen.attachLifecycle(this, attach, detach)
    }

    /**
     * Detaches the verify phone screen.
     */
    fun detachVerifyPhone() {
        backStack.popScreen()
    }

    /**
     * Attaches the verify phone screen with [phoneNumber] prepopulated.
     */
    fun attachVerifyPhone(phoneNumber: String) {
        // Set before the push so the values are in place when the back stack shows the screen.
        verifyPhoneScreen.phoneNumber = phoneNumber
        verifyPhoneScreen.behavior = VerifyPhoneBehavior.AUTHENTICATE
        backStack.pushScreen(verifyPhoneScreen)
    }
}
