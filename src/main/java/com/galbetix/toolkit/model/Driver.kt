/*
 * Models a driver record read from JSON with Gson, where @SerializedName maps the annotated
 * properties to differently named keys. Beyond holding data, it derives two things: whether the
 * driver counts as online, from driverState, and Joda DateTime values for the ID and insurance
 * expirations, parsed from their string fields each time they are read.
 */
package com.galbetix.toolkit.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Being a data class, equality and copy cover every constructor property, including the mutable
 * job.
 */
data class Driver(
    val id: String,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val pictureUrl: String,
    val phoneNumber: String,
    val email: String?,

    @SerializedName("dob")
    val dateOfBirth: String?,

    @SerializedName("address_1")
    val address: String?,

    val address2: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,

    @SerializedName("ssn_last_4")
    val ssnLast4: String?,

    val token: String?,
    val dispatchToken: String?,
    val displayVehicle: String?,

    @SerializedName("in_penalty_box")
    val inPenaltyBox: Boolean,

    val penaltyUntil: DateTime?,
    val driverState: DriverState,
    val roles: List<String>?,
    val location: Location?,

    @SerializedName("delivery_job")
    var job: Job?,

    val pickupRequest: PickupRequest?,
    val kitchen: Kitchen?,
    val kitchenId: String?,
    val stripeManagedAccountId: String?,

    @SerializedName("stripe_bank_account")
    val bankAccount: BankAccount?,

    val idExpiration: String?,

    @SerializedName("insurance_expiration")
    val insuranceCardExpiration: String?,

    @SerializedName("phone_number_verified")
    val phoneNumberVerified: Boolean,

    val kitchenApprovals: List<KitchenApproval>?
) {
    enum class DriverState {
        @SerializedName("active")
        ACTIVE,

        @SerializedName("available")
        AVAILABLE,

        @SerializedName("unavailable")
        UNAVAILABLE,

        @SerializedName("arrived")
        ARRIVED,

        @SerializedName("busy")
        BUSY,

        @SerializedName("disabled")
        DISABLED
    }

    /**
     * UNAVAILABLE and DISABLED are the only states that yield false.
     */
    fun isOnline(): Boolean {
        return when (driverState) {
            DriverState.AVAILABLE,
            DriverState.ACTIVE,
            DriverState.ARRIVED,
            DriverState.BUSY -> true
            else -> false
        }
    }

    /**
     * Not cached: each read reparses idExpiration, giving null when it is null or blank.
     */
    val licenseExpiration
        get() = parseDate(idExpiration)

    val insuranceExpiration
        get() = parseDate(insuranceCardExpiration)

    /**
     * Input must match yyyy-MM-dd; any other non-blank text makes DateTime.parse throw
     * IllegalArgumentException rather than return null.
     */
    private fun parseDate(input: String?): DateTime? {
        if (input.isNullOrBlank()) return null
        return DateTime.parse(
            input,
            DateTimeFormat.forPattern("yyyy-MM-dd")
        )
    }
}
