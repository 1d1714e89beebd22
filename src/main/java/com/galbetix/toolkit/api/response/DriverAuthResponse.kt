/*
 * Wraps the auth response and reads the JSON "user" object into driver.
 */
package com.galbetix.toolkit.api.response

import com.galbetix.toolkit.model.Driver
import com.google.gson.annotations.SerializedName

data class DriverAuthResponse(
        // Main
        @SerializedName("user")
        val driver: Driver
)
