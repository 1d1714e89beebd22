/*
 * Holds a parsed API error. The field getters look up a form field in details and return its first
 * message, or null when details has another shape.
 */
package com.galbetix.toolkit.api.response

data class CTApiError(
        val error: String,
        val description: String,
        val code: ApiErrorCode?,
        val details: Any?,
        val fields: Map<String, Any>?
) {
    // Errors

    val firstNameError: String?
        get() = listError("first_name")

    val lastNameError: String?
        get() = listError("last_name")

    val emailError: String?
        get() = listError("email")

    val phoneNumberError: String?
        get() = listError("phone_number")

    val stringDetails: String?
        get() = details as? String

    private val detailsMap: Map<*, *>?
        get() = details as? Map<*, *>

    // Helpers
    private fun listError(key: String): String? {
        // Each as? turns a wrong type into null, so this never throws. For example, {"email":
        // ["taken"]} gives "taken", and an empty list gives null.
        val errors = detailsMap?.get(key) as? List<*>
        return errors?.firstOrNull() as? String
    }

}
