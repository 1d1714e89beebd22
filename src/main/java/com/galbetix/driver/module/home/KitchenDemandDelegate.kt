/*
 * Each row is filled from a KitchenDemandItem: the name comes from the kitchen approval, and the
 * counts come from the optional demand. The "Go available" button is wired to a relay that the
 * screen subscribes to. The relay belongs to the delegate, not the row, so one subscription
 * receives taps from every bound row.
 */
package com.galbetix.driver.module.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galbetix.driver.R
import com.galbetix.driver.common.adapteritems.AdapterItem
import com.galbetix.toolkit.model.KitchenApproval
import com.galbetix.toolkit.views.CTButton
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxrelay2.PublishRelay

/**
 * Binds a kitchen demand row, shared by the small and full layouts, which use the same ids; the
 * subclasses only pick the layout and the item type. "Go available" taps are emitted on [relay].
 */
abstract class KitchenDemandDelegate :
    AbsListItemAdapterDelegate<KitchenDemandItem, AdapterItem, KitchenDemandDelegate.ViewHolder>() {

    /**
     * Taps made while nothing is subscribed are lost, because PublishRelay keeps nothing.
     */
    val relay: PublishRelay<KitchenApproval> = PublishRelay.create()

    /**
     * Reads kitchenDemand, the field that live demand updates replace, so every update shows.
     */
    override fun onBindViewHolder(item: KitchenDemandItem, holder: ViewHolder, payloads: MutableList<Any>) {
        val demand = item.kitchenDemand
        holder.name.text = item.kitchenApproval.name
        // Before the first demand message arrives the counts are left empty.
        holder.openOrders.text = demand?.let { "${it.openOrderCount} open orders" } ?: ""
        holder.drivers.text = demand?.let { "${it.availableCount} available, ${it.workingCount} working" } ?: ""
        // A disabled button keeps its listener but cannot be tapped, so no approval is emitted for
        // it.
        holder.goAvailable.isEnabled = item.goAvailable
        // The listener is replaced on every bind, so a recycled holder emits the approval of the
        // item it now shows.
        holder.goAvailable.setOnClickListener { relay.accept(item.kitchenApproval) }
    }

    /**
     * The views are looked up once per holder and reused on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.kitchen_demand_name)
        val openOrders: TextView = itemView.findViewById(R.id.kitchen_demand_open_orders)
        val drivers: TextView = itemView.findViewById(R.id.kitchen_demand_drivers)
        val goAvailable: CTButton = itemView.findViewById(R.id.kitchen_demand_go_available_button)
    }
}
