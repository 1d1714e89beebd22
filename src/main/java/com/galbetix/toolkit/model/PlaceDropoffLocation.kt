/*
 * Describes a dropoff spot with instructions, names and coordinates.
 */
package com.galbetix.toolkit.model

data class PlaceDropoffLocation(
    val instructions: String,
    val placeName: String,
    val dropoffName: String,
    val dropoffCoordinates: Location
){
    /**
     * Puts the place name above the dropoff name.
     */
    fun locationDescription() = "$placeName\n$dropoffName"
}
