// Stands in for Google Play services' fused location provider on the device, which a Robolectric host doesn't
// have (ReactiveLocationProvider's GoogleApiClient fails to connect there): the last known location comes from
// the device's LocationManager (GPS, then network), none when it has no fix; updates are the GPS provider's,
// delivered on the main looper until the subscription is disposed. Tests use it with
// @Config(shadows = [DeviceLocation::class]).
package com.galbetix.stubs.host

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import io.reactivex.Maybe
import io.reactivex.Observable
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

@Implements(ReactiveLocationProvider::class)
class DeviceLocation {

    @Implementation
    fun getLastKnownLocation(): Observable<Location> = Maybe.fromCallable<Location> {
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    }.toObservable()

    @Implementation
    fun getUpdatedLocation(request: LocationRequest): Observable<Location> = Observable.create { emitter ->
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        val listener = LocationListener { emitter.onNext(it) }
        // Only the request's interval and smallest displacement reach the GPS provider; its
        // priority, fastest interval, number of updates and expiry, which the fused provider
        // honours, are ignored.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, request.smallestDisplacement,
            listener, Looper.getMainLooper())
        emitter.setCancellable { manager.removeUpdates(listener) }
    }
}
