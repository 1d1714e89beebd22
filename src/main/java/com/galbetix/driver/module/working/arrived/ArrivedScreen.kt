/*
 * Adapts ArrivedBuilder to Screen by building its view router inside the parent view that the
 * Screen base passes in.
 */
package com.galbetix.driver.module.working.arrived

import android.view.ViewGroup
import com.galbetix.driver.common.base.Screen
import com.uber.rib.core.ViewRouter

class ArrivedScreen(private val builder: ArrivedBuilder) : Screen() {

    override fun buildViewRouter(parentView: ViewGroup): ViewRouter<*, *> =
            builder.build(parentView)
}
