// Stands in for Google Play services' fused location provider on the device, which a Robolectric host doesn't
// have (ReactiveLocationProvider's GoogleApiClient fails to connect there): the last known location comes from
// the device's LocationManager (GPS, then network), none when it has no fix. Tests use it with
// @Config(shadows = [DeviceLocation::class]).
package com.galbetix.stubs.host

import android.location.Location
import android.location.LocationManager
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
}
