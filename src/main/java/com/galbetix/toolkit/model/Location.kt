/*
 * Latitude and longitude in degrees, convertible to a Maps LatLng.
 */
package com.galbetix.toolkit.model

import com.google.android.gms.maps.model.LatLng

data class Location(val lat: Double, val lng: Double) {

    fun toLatLng() = LatLng(lat, lng)

    /**
     * For example, 1.5 and 2.0 print as "1.5/2.0".
     */
    override fun toString() = "$lat/$lng"
}
