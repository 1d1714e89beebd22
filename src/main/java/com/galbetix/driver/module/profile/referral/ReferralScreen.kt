/*
 * Adapts the referral builder to Screen, building a new router under the given parent view on each
 * call.
 */
package com.galbetix.driver.module.profile.referral

import android.view.ViewGroup
import com.galbetix.driver.common.base.Screen
import com.uber.rib.core.ViewRouter

class ReferralScreen(
    private val builder: ReferralBuilder
) : Screen() {

    override fun buildViewRouter(parentView: ViewGroup): ViewRouter<*, *> {
        return builder.build(parentView)
    }
}
