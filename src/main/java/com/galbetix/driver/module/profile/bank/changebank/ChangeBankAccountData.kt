/*
 * Holds the four optional fields entered for a replacement bank account.
 */
package com.galbetix.driver.module.profile.bank.changebank

data class ChangeBankAccountData(
    val accountHolderName: String?, 
    val accountNickname: String?, 
    val routingNumber: String?, 
    val accountNumber: String?
)
