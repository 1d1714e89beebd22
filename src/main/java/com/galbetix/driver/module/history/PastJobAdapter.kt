/*
 * Injectable list adapter that wraps each past job in a PastJobItem and renders every row through
 * a single delegate.
 */
package com.galbetix.driver.module.history

import com.galbetix.driver.common.adapteritems.AdapterItem
import com.galbetix.toolkit.model.PastJob
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter
import javax.inject.Inject

class PastJobAdapter
@Inject constructor() : AbsDelegationAdapter<List<AdapterItem>>() {

    private val historyDelegateAdapter = PastJobItemDelegate()

    init {
        items = mutableListOf()
        delegatesManager.addDelegate(historyDelegateAdapter)
    }

    override fun getItemCount(): Int = items.size

    fun setHistory(pastJob: List<PastJob>) {
        // Replaces the whole list and redraws every row; an empty input leaves the list empty.
        items = pastJob.map { PastJobItem(it) }.toMutableList()
        notifyDataSetChanged()
    }
}
