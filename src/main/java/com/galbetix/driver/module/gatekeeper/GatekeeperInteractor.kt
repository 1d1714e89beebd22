/*
 * Runs the gatekeeper screen's logic: once the RIB is active it listens to the presenter's upgrade
 * clicks and asks IntentService to launch the driver app upgrade. Both fields are filled by the
 * builder's component, so they are usable only after injection.
 */
package com.galbetix.driver.module.gatekeeper

import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.service.IntentService
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import javax.inject.Inject

class GatekeeperInteractor : Interactor<GatekeeperInteractor.GatekeeperPresenter, GatekeeperRouter>() {

    @Inject lateinit var presenter: GatekeeperPresenter
    @Inject lateinit var intentService: IntentService

    interface GatekeeperPresenter {
        val upgrade: Observable<Any>
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The scoper disposes this subscription when the interactor deactivates.
        presenter.upgrade
                .to(ObservableScoper(this))
                .subscribeBy {
                    intentService.launchDriverAppUpgrade()
                }

    }
}
