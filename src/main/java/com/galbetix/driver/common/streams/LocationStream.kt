/*
 * Wraps ReactiveLocationProvider to supply a one-off position and continuous high-accuracy
 * updates.
 */
package com.galbetix.driver.common.streams

import com.galbetix.toolkit.model.Location
import com.google.android.gms.location.LocationRequest

import io.reactivex.Observable
import io.reactivex.Single

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

class LocationStream(private val rxProvider: ReactiveLocationProvider) {

    /**
     * Converts the last known fix to the app's Location; if the provider completes without a fix,
     * the Single emits Location(0.0, 0.0) instead.
     */
    fun requestSingleLocation(): Single<Location> {
        return rxProvider.lastKnownLocation
                .map { location -> Location(location.latitude, location.longitude) }
                .single(Location(0.0, 0.0))
    }

    fun requestLocationUpdates(): Observable<android.location.Location> {
        // Requests updates about every 5 seconds, at most once per second, and only after the
        // device moves at least 10 metres.
        val locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        locationRequest.fastestInterval = 1000
        locationRequest.smallestDisplacement = 10f
        locationRequest.interval = 5000

        return rxProvider.getUpdatedLocation(locationRequest)
    }
}
