package com.galbetix.driver.module.verifyphone

/**
 * The role this view takes upon within the Login/Signup flows.
 */
enum class VerifyPhoneBehavior {
    /**
     * We are using this view to authenticate the user within the Login flow.
     */
    AUTHENTICATE,
    /**
     * We are using this view to verify the user within the Sign-Up flow.
     */
    VERIFY
}
