/*
 * Moves between the signed-in child screens by asking the shared BackStack to show, present or
 * clear them, and gives each screen callbacks so it can attach or detach its router as a child of
 * this one.
 */
package com.galbetix.driver.module.signedin

import com.galbetix.driver.common.actionableitems.NavigationActionableItem
import com.galbetix.driver.common.utility.BackStack
import com.galbetix.driver.module.gatekeeper.GatekeeperScreen
import com.galbetix.driver.module.navigation.NavigationScreen
import com.galbetix.driver.module.terms.TermsScreen
import com.uber.rib.core.Router

class SignedInRouter(
  interactor: SignedInInteractor,
  private val component: SignedInBuilder.Component,
  private val backStack: BackStack,
  private val navigationScreen: NavigationScreen,
  private val gatekeeperScreen: GatekeeperScreen,
  private val termsScreen: TermsScreen
) : Router<SignedInInteractor>(interactor, component) {

  /**
   * attach and detach are set during construction, before willAttach runs, so the lambdas handed
   * over here are already initialized.
   */
  override fun willAttach() {
    navigationScreen.attachLifecycle(this, attach, detach)
    gatekeeperScreen.attachLifecycle(this, attach, detach)
    termsScreen.attachLifecycle(this, attach, detach)
  }

  private val attach: (Router<*>) -> Unit = { attachChild(it) }
  private val detach: (Router<*>) -> Unit = { detachChild(it) }

  fun attachNavigation(): NavigationActionableItem {
    backStack.showScreen(navigationScreen)
    return navigationScreen.actionableItem()
  }

  /**
   * Clears through the BackStack without naming a screen, the same call detachTerms makes.
   */
  fun detachNavigation() {
    backStack.clearScreen()
  }

  /**
   * Uses presentScreen, where the other attach methods use showScreen.
   */
  fun attachGatekeeper() = backStack.presentScreen(gatekeeperScreen)

  fun attachTerms() = backStack.showScreen(termsScreen)

  fun detachTerms() {
    backStack.clearScreen()
  }

  fun injectServiceDependencies(service: TrackDriverService) {
    component.injectService(service)
  }
}
