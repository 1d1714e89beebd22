/*
 * Shows kitchen approvals as RecyclerView rows, pairing each approval with the demand entry that
 * has the same id. A setter rebuilds the whole list as small or full rows. setKitchenDemand then
 * patches demand into rows already built, so it changes nothing before a setter has run.
 */
package com.galbetix.driver.module.home

import com.galbetix.driver.common.adapteritems.AdapterItem
import com.galbetix.toolkit.api.response.KitchenDemand
import com.galbetix.toolkit.model.KitchenApproval
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter
import io.reactivex.Observable
import javax.inject.Inject

class KitchenDemandAdapter @Inject constructor() :
    AbsDelegationAdapter<List<AdapterItem>>() {

    private val kitchenDemandSmallDelegate = KitchenDemandSmallDelegate()
    private val kitchenDemandFullDelegate = KitchenDemandFullDelegate()
    private val noKitchenApprovalsDelegate = NoKitchenApprovalsDelegate()

    /**
     * One stream of events from both row delegates; hide() keeps subscribers from casting back to
     * the source objects.
     */
    val goAvailableRelay = Observable.merge(
        kitchenDemandSmallDelegate.relay.hide(),
        kitchenDemandFullDelegate.relay.hide()
    )

    init {
        // Starts empty so getItemCount, which reads items.size, has a list before any setter runs.
        items = listOf()
        delegatesManager
            .addDelegate(kitchenDemandFullDelegate)
            .addDelegate(kitchenDemandSmallDelegate)
            .addDelegate(noKitchenApprovalsDelegate)
    }

    fun setKitchenApprovalsSmall(
        demand: List<KitchenDemand>,
        kitchenApprovals: List<KitchenApproval>,
        goAvailable: Boolean
    ) {
        val adapterItems = mutableListOf<AdapterItem>()
        // With no approvals, the list becomes a single placeholder row instead of staying empty.
        if (kitchenApprovals.isEmpty()) {
            adapterItems += NoKitchenApprovalsItem()
            setItems(adapterItems)
            notifyDataSetChanged()
            return
        }
        // find returns the first demand with a matching id, or null: approvals [1, 2] with demand
        // ids [2] give rows holding null and demand 2.
        kitchenApprovals.forEach { approval ->
            adapterItems += KitchenDemandSmallItem(demand.find { it.id == approval.id }, goAvailable, approval)
        }
        setItems(adapterItems)
        notifyDataSetChanged()
    }

    fun setKitchenApprovalsFull(
        demand: List<KitchenDemand>,
        kitchenApprovals: List<KitchenApproval>,
        goAvailable: Boolean
    ) {
        // Unlike the small variant, there is no placeholder here, so empty approvals give an empty
        // list.
        val adapterItems = mutableListOf<AdapterItem>()
        kitchenApprovals.forEach { approval ->
            adapterItems += KitchenDemandFullItem(demand.find { it.id == approval.id }, goAvailable, approval)
        }
        setItems(adapterItems)
        notifyDataSetChanged()
    }

    fun setKitchenDemand(kitchenDemand: List<KitchenDemand>) {
        // Writes each demand in place into the first row whose approval id matches. Demands with
        // no row are dropped, and rows with no match keep their old demand.
        kitchenDemand.forEach { demand ->
            (items.filterIsInstance<KitchenDemandItem>().find { it.kitchenApproval.id == demand.id })
                ?.kitchenDemand = demand
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size
}
