/*
 * Publishes the current driver and an authenticated flag through BehaviorRelays seeded at
 * construction. Assigning driver also writes it to the JsonCache and marks the session
 * authenticated again.
 */
package com.galbetix.driver.common.streams

import com.galbetix.driver.common.storage.JsonCache
import com.galbetix.toolkit.model.Driver
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable

class DriverStream(private val cache: JsonCache, driver: Driver) {

    private val relay = BehaviorRelay.createDefault(driver)!!
    /**
     * Starts true, and only isAuthenticated can set it false; the next driver assignment resets it
     * to true.
     */
    private val authRelay = BehaviorRelay.createDefault(true)

    val observable: Observable<Driver>
        get() = relay.hide()
    val authObservable: Observable<Boolean>
        get() = authRelay.hide()

    var driver: Driver
        get() = relay.value!!
        set(value) {
            relay.accept(value)
            cache.driver = value
            authRelay.accept(true)
        }

    var isAuthenticated: Boolean
        get() = authRelay.value!!
        set(value) = authRelay.accept(value)
}
