/*
 * Applies the same attach and detach rules as Screen.attachLifecycle, but to a single event passed
 * in by the caller instead of a subscription.
 */
package com.galbetix.driver.common.extension

import com.galbetix.driver.common.base.Screen
import com.uber.rib.core.Router
import com.uber.rib.core.screenstack.lifecycle.ScreenStackEvent

fun Router<*>.handle(
    screen: Screen,
    event: ScreenStackEvent,
    attach: Router<*>.() -> Unit,
    detach: Router<*>.() -> Unit
) {
    val childRouter = screen.router
    when (event) {
        ScreenStackEvent.APPEARED -> {
            // A null router or an already attached one is skipped; REMOVED detaches whenever a
            // router exists, whatever its state.
            if (childRouter?.interactor?.isAttached == false) {
                childRouter.attach()
            }
        }
        ScreenStackEvent.REMOVED -> {
            if (childRouter != null) {
                childRouter.detach()
            }
        }
        else -> {
        }
    }
}
