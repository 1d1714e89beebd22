/*
 * Presents the change-bank and edit-profile screens on the shared back stack on behalf of
 * BankInteractor. In willAttach the screens receive this router's attach and detach functions, so
 * the routers they build become its children.
 */
package com.galbetix.driver.module.profile.bank

import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.module.profile.bank.changebank.ChangeBankScreen
import com.galbetix.driver.module.profile.edit.EditProfileBehavior
import com.galbetix.driver.module.profile.edit.EditProfileScreen
import com.galbetix.toolkit.model.Driver
import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter

class BankRouter(view: BankView,
                 interactor: BankInteractor,
                 component: BankBuilder.Component,
                 private val backStack: BackStack,
                 private val changeBankScreen: ChangeBankScreen,
                 private val editProfileScreen: EditProfileScreen
) : ViewRouter<BankView, BankInteractor>(view, interactor, component) {

    private val detach: (Router<*>) -> Unit = { detachChild(it) }
    private val attach: (Router<*>) -> Unit = { attachChild(it) }

    override fun willAttach() {
        editProfileScreen.attachLifecycle(this, attach, detach)
        changeBankScreen.attachLifecycle(this, attach, detach)
    }

    fun attachChangeBank() {
        backStack.presentScreen(changeBankScreen)
    }

    /**
     * dismissScreen takes no screen argument, so this relies on the change-bank screen being the
     * one presented last.
     */
    fun detachChangeBank() {
        backStack.dismissScreen()
    }

    /**
     * Behavior and driver are set before presenting, so the editor opens in confirm mode for this
     * driver.
     */
    fun attachEditProfile(driver: Driver) {
        editProfileScreen.let {
            it.behavior = EditProfileBehavior.CONFIRM
            it.driver = driver
        }

        backStack.presentScreen(editProfileScreen)
    }

    fun detachEditProfile() {
        backStack.dismissScreen()
    }
}
