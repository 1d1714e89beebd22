package com.galbetix.toolkit.api.request

import com.google.gson.annotations.SerializedName

/**
 * Profile fields sent under the same keys as EditProfileInputData.toParams; null fields are left
 * out of the JSON and so stay unchanged.
 */
data class EditProfileRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
    val dob: String? = null,
    @SerializedName("ssn_last_4") val ssnLast4: String? = null,
    @SerializedName("address_1") val address: String? = null,
    @SerializedName("address_2") val address2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null
)
