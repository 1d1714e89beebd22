/*
 * Holds one vehicle's details. missingVehicle builds a placeholder with empty fields, not current,
 * no creation time and the label "No Vehicle Added".
 */
package com.galbetix.toolkit.model

import org.joda.time.DateTime

data class Vehicle(val id: String,
                   val color: String,
                   val type: String,
                   val makeModel: String,
                   val photoUrl: String,
                   var current: Boolean,
                   val createdAt: DateTime?) {

    companion object {
        fun missingVehicle(): Vehicle {
            return Vehicle("", "", "", "No Vehicle Added", "", false, null)
        }
    }
}
