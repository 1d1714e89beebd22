package com.galbetix.toolkit.api.response

/**
 * Model to represent a driver object from information requested from Realtime
 */
data class AvailableDriver(
         /** The driver's location */
         val location: Any,
         val id: String,
         /** The driver's full name */
         val fullName: String,
         /** The distance the driver is from the kitchen */
         val distanceFromKitchen: Double,
         /** When the driver will be available in the lot */
         val availableInLotAt: String
)
