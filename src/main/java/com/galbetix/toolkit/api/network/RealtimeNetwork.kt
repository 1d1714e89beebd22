/*
 * Connect and disconnect pass straight to the Phoenix socket, and kitchenDemandChannel names the
 * topic after the driver id, so driver 42 gets kitchen_demand:42.
 */
package com.galbetix.toolkit.api.network

import org.phoenixframework.Channel
import org.phoenixframework.Socket

/**
 * The realtime service's Phoenix socket and the channels joined over it.
 */
class RealtimeNetwork(private val socket: Socket) {

    fun connect() = socket.connect()

    fun disconnect() = socket.disconnect()

    /**
     * The driver's kitchen demand channel; the caller registers its handlers, then joins it.
     */
    fun kitchenDemandChannel(driverId: String): Channel = socket.channel("kitchen_demand:$driverId")
}
