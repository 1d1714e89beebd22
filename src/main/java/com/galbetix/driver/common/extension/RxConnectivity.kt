/*
 * Retries a Single after non-HTTP failures once the network reports a CONNECTED state.
 */
package com.galbetix.driver.common.extension

import android.net.NetworkInfo
import com.galbetix.driver.common.streams.ConnectivityStream
import com.github.pwittchen.reactivenetwork.library.rx2.ConnectivityPredicate
import io.reactivex.Single
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

fun <T : Any> Single<T>.retryWhenConnected(connectivityStream: ConnectivityStream): Single<T> {
    return retryWhen { errors ->
        errors.flatMapSingle {
            // An HttpException stops retrying because the server did answer; other errors wait for
            // connectivity.
            if (it is HttpException) {
                // HTTP errors are passed through without retrying.
                Single.error(it)
            } else {
                // The first CONNECTED state triggers one resubscription. If none arrives within 10
                // seconds, the timeout error ends the chain. The number of retries has no limit.
                connectivityStream.observeNetworkConnectivity()
                    .filter(ConnectivityPredicate.hasState(NetworkInfo.State.CONNECTED))
                    .timeout(10, TimeUnit.SECONDS)
                    .firstOrError()
            }
        }
    }
}
