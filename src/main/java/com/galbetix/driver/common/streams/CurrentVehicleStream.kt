/*
 * Holds the selected vehicle in a BehaviorRelay, so subscribers get the latest vehicle and each
 * later change.
 */
package com.galbetix.driver.common.streams

import com.galbetix.toolkit.model.Vehicle
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable

class CurrentVehicleStream {

    private val currentVehicleRelay = BehaviorRelay.create<Vehicle>()

    val observable: Observable<Vehicle>
        get() = currentVehicleRelay.hide()

    /**
     * Reading before any vehicle is set throws, because the relay starts empty and its value is
     * force-unwrapped.
     */
    var currentVehicle: Vehicle
        get() = currentVehicleRelay.value!!
        set(value) = currentVehicleRelay.accept(value)
}
