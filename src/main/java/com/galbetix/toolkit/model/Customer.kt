/*
 * Describes a customer by name and phone number; only profilePictureUrl may be null.
 */
package com.galbetix.toolkit.model

data class Customer(
        val name: String,
        val phoneNumber: String,
        val profilePictureUrl: String?
)
