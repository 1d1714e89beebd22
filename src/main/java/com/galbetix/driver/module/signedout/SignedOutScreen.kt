/*
 * Adapts the signed-out builder to the Screen type by building its view router inside the given
 * parent view.
 */
package com.galbetix.driver.module.signedout

import android.view.ViewGroup
import com.galbetix.driver.common.base.Screen
import com.uber.rib.core.ViewRouter

class SignedOutScreen(private val builder: SignedOutBuilder): Screen() {
    override fun buildViewRouter(parentView: ViewGroup): ViewRouter<*, *> {
        return builder.build(parentView)
    }
}
