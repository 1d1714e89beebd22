/*
 * The base row holding an approval and a demand that may be missing. kitchenDemand stays mutable
 * so the adapter can fill it in later.
 */
package com.galbetix.driver.module.home

import com.galbetix.driver.common.adapteritems.AdapterItem
import com.galbetix.toolkit.api.response.KitchenDemand
import com.galbetix.toolkit.model.KitchenApproval

open class KitchenDemandItem(
    var kitchenDemand: KitchenDemand?,
    val goAvailable: Boolean,
    val kitchenApproval: KitchenApproval
) : AdapterItem()
