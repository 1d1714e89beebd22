/*
 * Wraps NavigationBuilder as a Screen that builds its router into a given parent view and exposes
 * the attached interactor as a NavigationActionableItem.
 */
package com.galbetix.driver.module.navigation

import android.view.ViewGroup
import com.galbetix.driver.common.actionableitems.NavigationActionableItem
import com.galbetix.driver.common.base.Screen
import com.uber.rib.core.ViewRouter

class NavigationScreen(private val builder: NavigationBuilder) : Screen() {
    fun actionableItem(): NavigationActionableItem {
        // Throws when no router exists yet or when its interactor is not a
        // NavigationActionableItem.
        return (router?.interactor as? NavigationActionableItem)
            ?: throw IllegalStateException("Router has not been attached")
    }

    override fun buildViewRouter(parentView: ViewGroup): ViewRouter<*, *> {
        return builder.build(parentView)
    }
}
