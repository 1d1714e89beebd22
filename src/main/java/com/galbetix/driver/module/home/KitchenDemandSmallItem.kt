/*
 * A small-layout row. As in the full row, demand is a property distinct from the kitchenDemand
 * that setKitchenDemand writes.
 */
package com.galbetix.driver.module.home

import com.galbetix.toolkit.api.response.KitchenDemand
import com.galbetix.toolkit.model.KitchenApproval

data class KitchenDemandSmallItem(
    var demand: KitchenDemand?,
    val canGoAvailable: Boolean,
    val approval: KitchenApproval
) : KitchenDemandItem(demand, canGoAvailable, approval)
