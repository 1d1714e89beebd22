/*
 * Exposes ReactiveNetwork's connectivity observable for the given context, so subscribers receive
 * a Connectivity value whenever the network state changes.
 */
package com.galbetix.driver.common.streams

import android.content.Context

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork

import io.reactivex.Observable

class ConnectivityStream(private val applicationContext: Context) {

    fun observeNetworkConnectivity(): Observable<Connectivity> {
        return ReactiveNetwork.observeNetworkConnectivity(applicationContext)
    }
}
