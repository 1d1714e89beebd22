package com.galbetix.toolkit.api.request

/**
 * The code the driver received after a TriggerValidationRequest.
 */
data class ValidateCodeRequest(val phoneNumberTokenConfirmation: String)
