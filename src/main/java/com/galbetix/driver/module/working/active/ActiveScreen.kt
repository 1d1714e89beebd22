/*
 * Screen wrapper whose view router is built by ActiveBuilder inside the given parent view.
 */
package com.galbetix.driver.module.working.active

import android.view.ViewGroup
import com.galbetix.driver.common.base.Screen
import com.uber.rib.core.ViewRouter

class ActiveScreen(private val builder: ActiveBuilder) : Screen() {

    override fun buildViewRouter(parentView: ViewGroup): ViewRouter<*, *> = builder.build(parentView)
}
