/*
 * Renders KitchenDemandFullItem rows with the full layout. Everything else, including the relay
 * the adapter merges, is inherited from KitchenDemandDelegate. isForViewType claims only full
 * rows, so small rows go to the sibling delegate.
 */
package com.galbetix.driver.module.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbetix.driver.R
import com.galbetix.driver.common.adapteritems.AdapterItem

class KitchenDemandFullDelegate : KitchenDemandDelegate() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.kitchen_demand_full_adapter_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun isForViewType(item: AdapterItem, items: List<AdapterItem>, position: Int) =
        item is KitchenDemandFullItem
}
