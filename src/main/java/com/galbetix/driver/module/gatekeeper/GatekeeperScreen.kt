/*
 * Adapts the gatekeeper builder to the app's Screen type, building a fresh view router inside the
 * given parent view on each call.
 */
package com.galbetix.driver.module.gatekeeper

import android.view.ViewGroup
import com.galbetix.driver.common.base.Screen
import com.uber.rib.core.ViewRouter

class GatekeeperScreen(private val builder: GatekeeperBuilder) : Screen() {

    override fun buildViewRouter(parentView: ViewGroup) : ViewRouter<*, *> {
        return builder.build(parentView)
    }

}
