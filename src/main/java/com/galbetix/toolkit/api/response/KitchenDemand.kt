package com.galbetix.toolkit.api.response

/**
 * Model to represent the kitchen demand response information requested from Realtime
 */
data class KitchenDemand(
         /** The count of the drivers that are available and working */
         val workingCount: Int,
         /** The timestamp of the information from realtime */
         val timestamp: Long,
         /** The kitchen name */
         val name: String,
         /** The ID of the kitchen */
         val id: String,
         /** The ratio of the kitchen's demand computed by realtime */
         val demandRatio: Double,
         /** Count of orders that aren't complete or cancelled */
         val openOrderCount: Int,
         /** List of drivers that the back end has marked as available and working */
         val availableDrivers: List<AvailableDriver>,
         /** The count of drivers marked available and working */
         val availableCount: Int
) {

}
