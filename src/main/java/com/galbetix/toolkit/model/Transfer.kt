/*
 * Records one payout transfer, using Gson annotations to map the JSON keys "date" and
 * "bank_account_last4" onto these field names.
 */
package com.galbetix.toolkit.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

data class Transfer (
    val id: String,
    val amount: Int,
    val displayAmount: String?,
    val createdAt: DateTime,
    @SerializedName("date")
    val availableOnDate: DateTime,
    val bankAccount: String?,
    @SerializedName("bank_account_last4")
    val bankAccountLast4: String?,
    val status: Status
) {
    /**
     * Gson reads the lowercase JSON status strings into these constants.
     */
    enum class Status {
        @SerializedName("failed") FAILED,
        @SerializedName("completed") COMPLETED,
        @SerializedName("pending") PENDING,
        @SerializedName("retried") RETRIED
    }
}
