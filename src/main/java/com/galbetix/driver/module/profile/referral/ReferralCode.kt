/*
 * Wraps a single referral code string as a value type.
 */
package com.galbetix.driver.module.profile.referral

data class ReferralCode(val code: String)
