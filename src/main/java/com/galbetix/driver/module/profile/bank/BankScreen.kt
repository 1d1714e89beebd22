/*
 * Exposes BankBuilder as a back-stack Screen, building a new bank router inside the given parent
 * view.
 */
package com.galbetix.driver.module.profile.bank

import android.view.ViewGroup

import com.galbetix.driver.common.base.Screen
import com.uber.rib.core.ViewRouter

class BankScreen(private val builder: BankBuilder) : Screen() {

    override fun buildViewRouter(parentView: ViewGroup): ViewRouter<*, *> {
        return builder.build(parentView)
    }
}
