/*
 * Renders the placeholder row the adapter shows when there are no approvals. It inflates a fixed
 * layout and matches only NoKitchenApprovalsItem.
 */
package com.galbetix.driver.module.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galbetix.driver.R
import com.galbetix.driver.common.adapteritems.AdapterItem
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

class NoKitchenApprovalsDelegate : AbsListItemAdapterDelegate<NoKitchenApprovalsItem, AdapterItem, NoKitchenApprovalsDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.no_kitchen_approvals_adapter_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun isForViewType(item: AdapterItem, items: List<AdapterItem>, position: Int) =
        item is NoKitchenApprovalsItem

    /**
     * Nothing to bind, because the row's content comes from the layout alone, so recycled holders
     * need no reset.
     */
    override fun onBindViewHolder(item: NoKitchenApprovalsItem, holder: ViewHolder, payloads: MutableList<Any>) = Unit

    /**
     * A plain holder with no view references. Being inner, it keeps a reference to the delegate
     * instance.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
