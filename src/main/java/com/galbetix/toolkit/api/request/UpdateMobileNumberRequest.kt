/*
 * Request body holding just the new phone number to store.
 */
package com.galbetix.toolkit.api.request

data class UpdateMobileNumberRequest(val phoneNumber: String)
