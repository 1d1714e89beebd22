/*
 * Drives a paginated list of bank transfers. On activation it hands the adapter to the presenter,
 * shows the spinner and fetches the first page. It then reacts to the back, load-next-page and
 * item-tap streams for as long as the interactor stays active. Each request goes through
 * fetchBankTransfers, which stores the response's ListMeta so loadMoreTransfers can work out the
 * next offset or stop once everything is loaded. Tapping a transfer asks the router to present a
 * detail screen, and the dismissal of that screen comes back through TransferListener.
 */
package com.galbetix.driver.module.profile.transfers

import com.galbetix.driver.common.extension.subscribeBy
import com.galbetix.driver.module.profile.transfers.transfer.TransferInteractor
import com.galbetix.toolkit.api.network.DriverNetwork
import com.galbetix.toolkit.api.response.ListMeta
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.SingleScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

class TransfersInteractor : Interactor<TransfersInteractor.TransfersPresenter, TransfersRouter>() {

    @Inject lateinit var presenter: TransfersPresenter
    @Inject lateinit var network: DriverNetwork
    @Inject lateinit var listener: Listener
    @Inject lateinit var adapter: TransfersAdapter

    /**
     * Null until the first successful response, and loadMoreTransfers reads null as "start at
     * offset 0". Each success replaces it with the metadata of the latest page.
     */
    var mostRecentListMeta: ListMeta? = null

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The adapter is set before the first fetch so the items added in onSuccess land in a list
        // the RecyclerView already shows.
        presenter.setAdapter(adapter)
        // Call it as we're entering to get our first list of transfers
        presenter.setLoadingProgress(true)
        loadMoreTransfers()

        // ObservableScoper ties each subscription to this interactor's lifecycle, so it ends when
        // the interactor deactivates.
        presenter.back
                .to(ObservableScoper(this))
                .subscribeBy(onNext = { listener.onTransfersDismissed() })

        presenter.loadNextPage
                .to(ObservableScoper(this))
                .subscribeBy(onNext = { loadMoreTransfers() })

        adapter.viewTransfer
                .to(ObservableScoper(this))
                .subscribeBy(onNext = { transfer -> router.attachTransfer(transfer) })
    }

    override fun handleBackPress(): Boolean {
        listener.onTransfersDismissed()
        return true
    }

    private fun loadMoreTransfers() {
        val listMeta = mostRecentListMeta
        if (listMeta != null) {
            // Once hasLoadedAllItems is true, further scroll signals do nothing, so no request
            // goes out past the end of the list.
            if (!listMeta.hasLoadedAllItems()) {
                fetchBankTransfers(listMeta.nextOffset())
            }
        } else {
            fetchBankTransfers(0)
        }
    }

    /**
     * Both outcomes hide the spinner, and a later success clears an earlier error label. The empty
     * state depends on the server's total, not on the size of the page, so an empty later page
     * never shows it.
     */
    private fun fetchBankTransfers(offset: Int) {
        network.fetchDriverTransfers(offset)
                .to(SingleScoper(this))
                .subscribeBy(
                        onError = {
                            presenter.setLoadingProgress(false)
                            presenter.setErrorVisible(true)
                            Timber.e(it, "Error loading transfers")
                        },
                        onSuccess = { response ->
                            presenter.setLoadingProgress(false)

                            mostRecentListMeta = response.meta
                            adapter.addTransfers(response.list)

                            val showEmptyState = response.meta.total == 0
                            presenter.setEmptyStateVisible(showEmptyState)

                            presenter.setErrorVisible(false)
                        }
                )
    }

    interface Listener {
        fun onTransfersDismissed()
    }

    interface TransfersPresenter {
        fun setAdapter(adapter: TransfersAdapter)
        fun setLoadingProgress(enabled: Boolean)
        fun setEmptyStateVisible(visible: Boolean)
        fun setErrorVisible(visible: Boolean)
        val back: Observable<Any>
        val loadNextPage: Observable<Any>
    }

    /**
     * When the detail screen is dismissed, the router pops it from the back stack.
     */
    inner class TransferListener : TransferInteractor.Listener {
        override fun onTransferDismissed() {
            router.detachTransfer()
        }
    }

}
