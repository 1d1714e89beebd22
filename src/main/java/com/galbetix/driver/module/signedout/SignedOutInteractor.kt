/*
 * Drives the welcome screen: once active, it attaches the enter-phone flow when the view emits
 * getStarted and calls intentService.launchConsumerApp on openCustomerApp. Its inner
 * EnterPhoneListener detaches that flow on dismissal and forwards an authenticated driver to the
 * parent Listener.
 */
package com.galbetix.driver.module.signedout

import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.service.IntentService
import com.galbetix.driver.module.enterphone.EnterPhoneInteractor
import com.galbetix.toolkit.model.Driver
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.Observable

import javax.inject.Inject

class SignedOutInteractor : Interactor<SignedOutInteractor.WelcomePresenter, SignedOutRouter>() {

  interface WelcomePresenter {
    val getStarted: Observable<Any>
    val openCustomerApp: Observable<Any>
  }

  interface Listener {
    fun onDriverAuthenticated(driver: Driver)
  }

  /**
   * All three are lateinit and field-injected, and reading one before injection throws; they are
   * read only in didBecomeActive and in listener callbacks.
   */
  @Inject lateinit var presenter: WelcomePresenter
  @Inject lateinit var intentService: IntentService
  @Inject lateinit var listener: Listener

  override fun didBecomeActive(savedInstanceState: Bundle?) {
    super.didBecomeActive(savedInstanceState)

    // ObservableScoper ties each subscription to this interactor's lifecycle, so both are disposed
    // when it deactivates and set up again on the next activation.
    presenter.getStarted
      .to(ObservableScoper<Any>(this))
      .subscribeBy { router.attachEnterPhone() }

    presenter.openCustomerApp
      .to(ObservableScoper<Any>(this))
      .subscribeBy { intentService.launchConsumerApp() }
  }

  inner class EnterPhoneListener(): EnterPhoneInteractor.Listener {
    override fun onEnterPhoneDismissed() {
      router.detachEnterPhone()
    }

    override fun onDriverAuthenticated(driver: Driver) {
      listener.onDriverAuthenticated(driver)
    }
  }
}
