/*
 * Adapts VehiclesBuilder to the Screen type by building the vehicles view router inside the given
 * parent view.
 */
package com.galbetix.driver.module.profile.vehicles

import android.view.ViewGroup
import com.galbetix.driver.common.base.Screen
import com.uber.rib.core.ViewRouter

class VehiclesScreen(private val builder: VehiclesBuilder) : Screen() {
    override fun buildViewRouter(parentView: ViewGroup): ViewRouter<*, *> {
        return builder.build(parentView)
    }
}
