package com.galbetix.toolkit.api.request

/**
 * Asks the server to text the driver a phone confirmation code, as DriverNetwork.triggerPhoneValidation
 * does.
 */
data class TriggerValidationRequest(
    val sendPhoneNumberToken: Boolean = true,
    val androidAutoAuthApp: String = "driver"
)
