/*
 * Body of a phone-number auth request; androidAutoAuthApp defaults to driver.
 */
package com.galbetix.toolkit.api.request

data class PostPhoneNumberAuthRequest(
    val phoneNumber: String,
    val androidAutoAuthApp: String = "driver"
)
