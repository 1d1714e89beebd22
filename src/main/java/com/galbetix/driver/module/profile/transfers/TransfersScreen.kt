/*
 * Builds the transfers view router from the injected builder inside the given parent.
 */
package com.galbetix.driver.module.profile.transfers

import android.view.ViewGroup
import com.galbetix.driver.common.base.Screen
import com.uber.rib.core.ViewRouter

class TransfersScreen(private val builder : TransfersBuilder ) : Screen() {

    override fun buildViewRouter(parentView: ViewGroup): ViewRouter<*, *> {
        return builder.build(parentView)
    }

}
