/*
 * Holds a postal address split into parts; Gson fills address and secondaryAddress from the JSON
 * keys address_1 and address_2.
 */
package com.galbetix.toolkit.model

import com.google.gson.annotations.SerializedName

data class AddressComponents(
        @SerializedName("address_1")
        val address: String,
        @SerializedName("address_2")
        val secondaryAddress: String,
        val city: String,
        val state: String,
        val zipCode: String
)
