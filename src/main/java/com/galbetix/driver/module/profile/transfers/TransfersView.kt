/*
 * Implements the transfers presenter as a LinearLayout. After inflation it wires the toolbar's
 * back button and the RecyclerView's pagination listener to two relays, which the interactor reads
 * through back and loadNextPage. The remaining setters only attach the adapter the interactor
 * supplies and toggle the visibility of the progress bar, the empty label and the error label.
 */
package com.galbetix.driver.module.profile.transfers

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbetix.driver.R
import com.galbetix.driver.common.custom.PaginationListener
import com.galbetix.driver.common.extension.visibleIfTrue
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class TransfersView : LinearLayout, TransfersInteractor.TransfersPresenter {

    /**
     * PublishRelays never error or complete, and a subscriber sees only events emitted after it
     * subscribes.
     */
    private val backRelay = PublishRelay.create<Any>()
    private val loadMoreRelay = PublishRelay.create<Any>()

    private var adapter : TransfersAdapter? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    // -----------------------------------------------
    // View Model Inflation Life cycle
    // -----------------------------------------------

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_white)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { backRelay.accept(findViewById<Toolbar>(R.id.toolbar)) }

        val layoutManager = LinearLayoutManager(context)

        // The divider orientation follows the layout manager, which LinearLayoutManager(context)
        // makes vertical.
        val dividerItemDecoration = DividerItemDecoration(context, layoutManager.orientation)
        findViewById<RecyclerView>(R.id.transfers_recycler_view).addItemDecoration(dividerItemDecoration)

        // Tells RecyclerView that changes to the adapter do not change its own size, so it can
        // skip a full re-layout.
        findViewById<RecyclerView>(R.id.transfers_recycler_view).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.transfers_recycler_view).itemAnimator = DefaultItemAnimator()
        findViewById<RecyclerView>(R.id.transfers_recycler_view).layoutManager = layoutManager
        // PaginationListener calls onLoadMore as the list scrolls. The view forwards only a
        // signal, ignores page and totalItemsCount, and leaves it to the interactor to decide
        // whether another page exists.
        findViewById<RecyclerView>(R.id.transfers_recycler_view).addOnScrollListener(
                object : PaginationListener(layoutManager) {
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                        loadMoreRelay.accept(view)
                    }
                }
        )
    }

    // -----------------------------------------------
    // View Model Life cycle
    // -----------------------------------------------
    override val back: Observable<Any> get() = backRelay.hide()
    /**
     * hide() exposes plain Observables, so callers cannot cast them back to relays and push
     * events.
     */
    override val loadNextPage: Observable<Any> get() = loadMoreRelay.hide()

    /**
     * Looks the RecyclerView up by id, so it needs the inflated layout to contain
     * transfers_recycler_view.
     */
    override fun setAdapter(adapter: TransfersAdapter) {
        this.adapter = adapter
        findViewById<RecyclerView>(R.id.transfers_recycler_view).adapter = adapter
    }

    override fun setLoadingProgress(enabled: Boolean) {
        findViewById<ProgressBar>(R.id.transfers_progress_bar).visibleIfTrue(enabled)
    }

    override fun setEmptyStateVisible(visible: Boolean) {
        findViewById<TextView>(R.id.transfers_no_transfers_label).visibleIfTrue(visible)
    }

    override fun setErrorVisible(visible: Boolean) {
        findViewById<TextView>(R.id.transfers_error_label).visibleIfTrue(visible)
    }

}
