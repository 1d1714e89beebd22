/*
 * Wraps BusyBuilder as a Screen, building a new busy router into the given parent view on each
 * request.
 */
package com.galbetix.driver.module.working.busy

import android.view.ViewGroup

import com.galbetix.driver.common.base.Screen
import com.uber.rib.core.ViewRouter

class BusyScreen(private val builder: BusyBuilder): Screen() {
    override fun buildViewRouter(parentView: ViewGroup): ViewRouter<*, *> = builder.build(parentView)
}
