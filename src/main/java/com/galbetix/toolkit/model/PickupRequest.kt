/*
 * Describes a pickup point and derives its two address lines from the structured address
 * components.
 */
package com.galbetix.toolkit.model

data class PickupRequest(
    val name: String?,
    val address: String,
    val addressComponents: AddressComponents,
    val location: Location
){

    val streetAddress: String
        get() = addressComponents.address

    val localeAddress: String
        get() {
            // Formats city, state and zip, e.g. Springfield, IL, 62701 gives "Springfield, IL
            // 62701".
            return "${addressComponents.city}, ${addressComponents.state} ${addressComponents.zipCode}"
        }

}
