/*
 * Renders KitchenDemandSmallItem rows with kitchen_demand_adapter_item. Everything else, including
 * the relay the adapter merges, is inherited from KitchenDemandDelegate. isForViewType claims only
 * small rows, leaving full rows to the other delegate.
 */
package com.galbetix.driver.module.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galbetix.driver.R
import com.galbetix.driver.common.adapteritems.AdapterItem

class KitchenDemandSmallDelegate : KitchenDemandDelegate() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.kitchen_demand_adapter_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun isForViewType(item: AdapterItem, items: List<AdapterItem>, position: Int) =
        item is KitchenDemandSmallItem
}
