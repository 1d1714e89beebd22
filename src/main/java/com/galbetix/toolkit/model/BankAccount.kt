/*
 * Describes a bank account by holder name, nickname and last4, all non-null strings.
 */
package com.galbetix.toolkit.model

data class BankAccount(
        val accountHolderName: String,
        val accountNickname: String,
        val last4: String
)
