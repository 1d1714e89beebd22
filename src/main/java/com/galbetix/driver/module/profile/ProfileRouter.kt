/*
 * Presents and dismisses the profile module's child screens through a shared BackStack. Before the
 * router attaches, it hands each of the six screens this router plus attach and detach hooks, so
 * the screens can add or remove child routers of this one. Each attach method presents its screen.
 * Each detach method dismisses through BackStack.
 */
package com.galbetix.driver.module.profile

import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.module.profile.bank.BankScreen
import com.galbetix.driver.module.profile.documents.DocumentsScreen
import com.galbetix.driver.module.profile.edit.EditProfileBehavior
import com.galbetix.driver.module.profile.edit.EditProfileScreen
import com.galbetix.driver.module.profile.referral.ReferralScreen
import com.galbetix.driver.module.profile.transfers.TransfersScreen
import com.galbetix.driver.module.profile.vehicles.VehiclesScreen
import com.galbetix.toolkit.model.Driver
import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter

class ProfileRouter(
    view: ProfileView,
    interactor: ProfileInteractor,
    component: ProfileBuilder.Component,
    private val backStack: BackStack,
    private val editProfileScreen: EditProfileScreen,
    private val documentsScreen: DocumentsScreen,
    private val vehiclesScreen: VehiclesScreen,
    private val referralScreen: ReferralScreen,
    private val transfersScreen: TransfersScreen,
    private val bankScreen: BankScreen
) : ViewRouter<ProfileView, ProfileInteractor>(view, interactor, component) {

    /**
     * These are stored once as fields, so every screen receives the same two function instances,
     * each calling back into this router's attachChild or detachChild.
     */
    private val detach: (Router<*>) -> Unit = { detachChild(it) }
    private val attach: (Router<*>) -> Unit = { attachChild(it) }

    /**
     * This runs before the router is attached, so the hooks are registered with every screen
     * before any attach method can present one.
     */
    override fun willAttach() {
        super.willAttach()
        editProfileScreen.attachLifecycle(this, attach, detach)
        documentsScreen.attachLifecycle(this, attach, detach)
        vehiclesScreen.attachLifecycle(this, attach, detach)
        referralScreen.attachLifecycle(this, attach, detach)
        transfersScreen.attachLifecycle(this, attach, detach)
        bankScreen.attachLifecycle(this, attach, detach)
    }

    /**
     * Like every detach method here, it calls dismissScreen without naming a screen, so BackStack
     * decides which screen is removed.
     */
    fun detachEditProfile() {
        backStack.dismissScreen()
    }

    /**
     * The behavior and driver are set on the screen before presentScreen, so the screen already
     * holds them when BackStack shows it.
     */
    fun attachEditProfile(behavior: EditProfileBehavior, driver: Driver) {
        editProfileScreen.behavior = behavior
        editProfileScreen.driver = driver
        backStack.presentScreen(editProfileScreen)
    }

    fun attachDocuments() {
        backStack.presentScreen(documentsScreen)
    }

    fun detachDocuments() {
        backStack.dismissScreen()
    }

    fun attachVehicles() {
        backStack.presentScreen(vehiclesScreen)
    }

    fun detachVehicles() {
        backStack.dismissScreen()
    }

    fun attachReferral() {
        backStack.presentScreen(referralScreen)
    }

    fun detachReferral() {
        backStack.dismissScreen()
    }

    fun attachTransfers() {
        backStack.presentScreen(transfersScreen)
    }

    fun detachTransfers() {
        backStack.dismissScreen()
    }

    fun attachBank() {
        backStack.presentScreen(bankScreen)
    }

    fun detachBank() {
        backStack.dismissScreen()
    }
}
