/*
 * Holds two lists of KitchenDemand entries, kitchens and demand, each empty by default.
 */
package com.galbetix.toolkit.api.response

data class KitchensDemand(
        val kitchens: List<KitchenDemand> = emptyList(),
        val demand: List<KitchenDemand> = emptyList()
)
