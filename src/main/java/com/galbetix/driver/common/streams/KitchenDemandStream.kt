/*
 * Keeps the latest kitchen demand list in a relay seeded with an empty list, so subscribers and
 * the getter always receive a non-null list.
 */
package com.galbetix.driver.common.streams

import com.galbetix.toolkit.api.response.KitchenDemand
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable

class KitchenDemandStream {

    private val relay = BehaviorRelay.createDefault<List<KitchenDemand>>(listOf())

    val observable: Observable<List<KitchenDemand>> = relay.hide()

    var kitchenDemand: List<KitchenDemand>
        get() = relay.value!!
        set(value) = relay.accept(value)
}
