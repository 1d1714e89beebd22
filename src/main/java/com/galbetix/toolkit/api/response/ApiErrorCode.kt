/*
 * Gson maps the error code string to this enum; unmatched strings become null.
 */
package com.galbetix.toolkit.api.response

import com.google.gson.annotations.SerializedName

enum class ApiErrorCode {
    @SerializedName("NO_BANK_ACCOUNT") NO_BANK_ACCOUNT
}
