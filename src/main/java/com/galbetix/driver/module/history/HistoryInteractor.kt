/*
 * Drives the history screen. Once active, it hands the injected adapter to the view, then fetches
 * the driver's past jobs once. The result either fills the adapter or makes the view show a
 * generic error alert.
 */
package com.galbetix.driver.module.history

import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.common.utility.Alert
import com.galbetix.toolkit.api.network.DriverNetwork
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import javax.inject.Inject

/**
 * Coordinates Business Logic for [HistoryScope].
 */
class HistoryInteractor : Interactor<HistoryInteractor.HistoryPresenter, HistoryRouter>() {

    @Inject lateinit var network: DriverNetwork
    @Inject lateinit var adapter: PastJobAdapter
    @Inject lateinit var presenter: HistoryPresenter

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // The adapter is attached before the request starts, so a result that arrives later only
        // has to update the adapter's items.
        presenter.setHistoryView(adapter)
        getHistory()
    }

    private fun getHistory() {
        // The subscription is scoped to this interactor, so it is disposed when the interactor
        // deactivates.
        network.getDriverHistory()
            .to(SingleScoper(this))
            .subscribeBy(
                onError = { presenter.showAlertDialog(Alert.genericError()) },
                onSuccess = { adapter.setHistory(it) }
            )
    }

    /**
     * Presenter interface implemented by this RIB's view.
     */
    interface HistoryPresenter {
        fun setHistoryView(adapter: PastJobAdapter)
        fun showAlertDialog(alert: Alert)
    }
}
