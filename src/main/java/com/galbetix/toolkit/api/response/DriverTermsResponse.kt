package com.galbetix.toolkit.api.response

import com.google.gson.annotations.SerializedName

/**
 * Model to parse the driver terms response.
 */
data class DriverTermsResponse(
         @SerializedName("completed")
         /** Whether the terms are accepted or not. */
         val areTermsAccepted: Boolean
)
