/*
 * Wraps the add-vehicle builder as a Screen, which builds its view router by passing the given
 * parent view to the builder.
 */
package com.galbetix.driver.module.profile.vehicles.addvehicle

import android.view.ViewGroup
import com.galbetix.driver.common.base.Screen
import com.uber.rib.core.ViewRouter

class AddVehicleScreen constructor(private val builder: AddVehicleBuilder) : Screen() {

    override fun buildViewRouter(parentView: ViewGroup): ViewRouter<*, *> = builder.build(parentView)
}
