/*
 * Screen that asks the injected builder for a new change-bank view router under the given parent
 * view whenever buildViewRouter is called.
 */
package com.galbetix.driver.module.profile.bank.changebank

import android.view.ViewGroup
import com.galbetix.driver.common.base.Screen
import com.uber.rib.core.ViewRouter

class ChangeBankScreen(private val builder: ChangeBankBuilder): Screen() {

    override fun buildViewRouter(parentView: ViewGroup): ViewRouter<*, *> {
        return builder.build(parentView)
    }
}
