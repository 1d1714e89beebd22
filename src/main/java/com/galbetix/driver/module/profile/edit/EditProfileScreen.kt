/*
 * Screen that builds the edit-profile RIB from a driver and behavior set on it beforehand. It
 * throws if either is missing.
 */
package com.galbetix.driver.module.profile.edit

import android.view.ViewGroup
import com.galbetix.driver.common.base.Screen
import com.galbetix.toolkit.model.Driver
import com.uber.rib.core.ViewRouter

class EditProfileScreen(private val builder: EditProfileBuilder) : Screen() {

    var behavior: EditProfileBehavior? = null
    var driver: Driver? = null

    override fun buildViewRouter(parentView: ViewGroup): ViewRouter<*, *> {
        val driver = this.driver
        if (driver == null) {
            throw IllegalArgumentException("Missing Driver")
        } else {
            val behavior = this.behavior ?: throw IllegalArgumentException("Missing Behavior")
            return builder.build(parentView, behavior, driver)
        }
    }

    override fun doOnViewRemoved() {
        super.doOnViewRemoved()

        // Only behavior is cleared here, so it must be set again before the screen is rebuilt. The
        // driver is kept.
        behavior = null
    }
}
