/*
 * Adapts VerifyPhoneBuilder to Screen, feeding the behavior and phone number set on it into the
 * builder when a view router is needed.
 */
package com.galbetix.driver.module.verifyphone

import android.view.ViewGroup
import com.galbetix.driver.common.base.Screen
import com.uber.rib.core.ViewRouter

class VerifyPhoneScreen(private val builder: VerifyPhoneBuilder) : Screen() {
    var behavior: VerifyPhoneBehavior? = null
    var phoneNumber: String? = null

    override fun buildViewRouter(parentView: ViewGroup): ViewRouter<*, *> {
        // An unset behavior falls back to AUTHENTICATE, but an unset phoneNumber throws
        // IllegalArgumentException, so it must be assigned before this call.
        return builder.build(parentView, behavior ?: VerifyPhoneBehavior.AUTHENTICATE, phoneNumber
            ?: throw IllegalArgumentException("Phone Number was not "))
    }
}
