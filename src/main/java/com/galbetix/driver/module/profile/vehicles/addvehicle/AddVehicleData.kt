/*
 * Holds the color, type and make-model entered for a new vehicle, checks that all three are filled
 * in, and builds a Vehicle from them.
 */
package com.galbetix.driver.module.profile.vehicles.addvehicle

import com.galbetix.toolkit.model.Vehicle

data class AddVehicleData(
    val color: String?,
    val type: String?,
    val makeModel: String?

) {
    val toVehicle = Vehicle(
        "",
        color!!,
        type!!,
        makeModel!!,
        "",
        false,
        null
    )

    fun isValid(): Boolean = !color.isNullOrBlank() && !type.isNullOrBlank() && !makeModel.isNullOrBlank()
}
