/*
 * Drives the transfer detail screen. On activation it pushes the injected Transfer to the
 * presenter and reports dismissal to the parent Listener, either from the presenter's back stream
 * or from a system back press. The builder's component fills the fields before activation.
 */
package com.galbetix.driver.module.profile.transfers.transfer

import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.toolkit.model.Transfer
import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import javax.inject.Inject

class TransferInteractor : Interactor<TransferInteractor.TransferPresenter, TransferRouter>() {

    interface TransferPresenter {
        fun setTransfer(transfer: Transfer)

        val back: Observable<Any>
    }

    interface Listener {
        fun onTransferDismissed()
    }

    @Inject
    lateinit var presenter: TransferPresenter

    @Inject
    lateinit var listener: TransferInteractor.Listener

    @Inject
    lateinit var transfer: Transfer

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // set transfer data
        presenter.setTransfer(transfer)

        // AutoDispose ties this subscription to the interactor's active lifetime, so it ends when
        // the interactor detaches.
        presenter
            .back
            .to(ObservableScoper(this))
            .subscribeBy { listener.onTransferDismissed() }
    }

    override fun handleBackPress(): Boolean {
        listener.onTransferDismissed()
        // Returning true marks the back press as handled.
        return true
    }

}
