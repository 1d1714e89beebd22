/*
 * Back-stack screen that builds the enter-phone view router inside the given parent view when
 * asked.
 */
package com.galbetix.driver.module.enterphone

import android.view.ViewGroup
import com.galbetix.driver.common.base.Screen
import com.uber.rib.core.ViewRouter

class EnterPhoneScreen(private val builder: EnterPhoneBuilder) : Screen() {

    override fun buildViewRouter(parentView: ViewGroup): ViewRouter<*, *> {
        return builder.build(parentView)
    }
}
