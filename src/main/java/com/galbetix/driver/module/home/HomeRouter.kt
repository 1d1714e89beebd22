/*
 * Routes the home RIB. It attaches and detaches the working and timer child routers directly. It
 * shows the vehicles, phone verification, profile confirmation and bank change screens through the
 * shared BackStack. Child routers are kept in nullable fields so repeat calls can be guarded and
 * later detached, and each screen is configured through its properties before presentScreen.
 */
package com.galbetix.driver.module.home

import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.module.profile.bank.changebank.ChangeBankScreen
import com.galbetix.driver.module.profile.edit.EditProfileBehavior
import com.galbetix.driver.module.profile.edit.EditProfileScreen
import com.galbetix.driver.module.profile.vehicles.VehiclesScreen
import com.galbetix.driver.module.timer.TimerBuilder
import com.galbetix.driver.module.timer.TimerRouter
import com.galbetix.driver.module.verifyphone.VerifyPhoneBehavior
import com.galbetix.driver.module.verifyphone.VerifyPhoneScreen
import com.galbetix.driver.module.working.WorkingBuilder
import com.galbetix.driver.module.working.WorkingRouter
import com.galbetix.toolkit.model.Driver
import com.uber.rib.core.Router
import com.uber.rib.core.ViewRouter
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

class HomeRouter(
  view: HomeView,
  interactor: HomeInteractor,
  component: HomeBuilder.Component,
  private val backStack: BackStack,
  private val vehiclesScreen: VehiclesScreen,
  private val verifyPhoneScreen: VerifyPhoneScreen,
  private val editProfileScreen: EditProfileScreen,
  private val changeBankScreen: ChangeBankScreen,
  private val timerBuilder: TimerBuilder,
  private val workingBuilder: WorkingBuilder
) : ViewRouter<HomeView, HomeInteractor>(view, interactor, component) {

  /**
   * Non-null only while a timer built by attachTimer is held; detachTimer clears it, which lets
   * the next attachTimer build a new one.
   */
  var timerRouter: TimerRouter? = null
  /**
   * Set by attachWorking; detachWorking detaches it but leaves the field set.
   */
  var working: WorkingRouter? = null

  // Handed to the screens so their routers become children of this router.
  private val detach = { it: Router<*> -> detachChild(it) }
  private val attach = { it: Router<*> -> attachChild(it) }

  override fun willAttach() {
    super.willAttach()
    // Screens are registered before this router attaches, each receiving this router and the
    // attach and detach lambdas above.
    vehiclesScreen.attachLifecycle(this, attach, detach)
    verifyPhoneScreen.attachLifecycle(this, attach, detach)
    editProfileScreen.attachLifecycle(this, attach, detach)
    changeBankScreen.attachLifecycle(this, attach, detach)
  }

  fun attachWorking() {
    working = workingBuilder.build()
    attachChild(working!!)
  }

  fun detachWorking() {
    working?.also { detachChild(it) }
  }

  fun detachVerifyPhone() {
    // Every back-stack detach method here makes this same argument-free dismissScreen call, so
    // which screen goes away is decided by BackStack, not by the method name.
    backStack.dismissScreen()
  }

  fun attachVerifyPhone(targetNumber: String) {
    // The number and behavior are written onto the one reused screen object before presenting, so
    // the shown screen carries this call's values.
    verifyPhoneScreen.phoneNumber = targetNumber
    verifyPhoneScreen.behavior = VerifyPhoneBehavior.VERIFY
    backStack.presentScreen(verifyPhoneScreen)
  }

  fun attachVehicles() {
    backStack.presentScreen(vehiclesScreen)
  }

  fun detachVehicles() {
    backStack.dismissScreen()
  }

  fun detachConfirmAccount() {
    backStack.dismissScreen()
  }

  fun attachConfirmAccount(driver: Driver) {
    // Same pattern as verify phone: the screen is put in CONFIRM mode with this driver before it
    // is presented.
    editProfileScreen.behavior = EditProfileBehavior.CONFIRM
    editProfileScreen.driver = driver
    backStack.presentScreen(editProfileScreen)
  }

  fun attachChangeBank() {
    backStack.presentScreen(changeBankScreen)
  }

  fun detachChangeBank() {
    backStack.dismissScreen()
  }

  fun attachTimer(timeUntil: DateTime) {
    // Builds a timer from the given DateTime, with TimeUnit.SECONDS and 1 passed as the remaining
    // arguments, unless one is attached already (the driver stream calls this on every update).
    if (timerRouter != null) return
    timerRouter = timerBuilder.build(timeUntil, TimeUnit.SECONDS, 1)
    attachChild(timerRouter!!)
  }

  fun detachTimer() {
    timerRouter?.also { detachChild(it) }
    // Clearing the field after detaching resets the guard in attachTimer; with no timer held, this
    // only sets null.
    timerRouter = null
  }

}
