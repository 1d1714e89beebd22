/*
 * Adapts the terms builder to the Screen type by building its view router inside the given parent
 * view.
 */
package com.galbetix.driver.module.terms

import android.view.ViewGroup
import com.galbetix.driver.common.base.Screen
import com.uber.rib.core.ViewRouter

class TermsScreen(private val builder: TermsBuilder): Screen() {
    override fun buildViewRouter(parentView: ViewGroup): ViewRouter<*, *> {
        return builder.build(parentView)
    }
}
