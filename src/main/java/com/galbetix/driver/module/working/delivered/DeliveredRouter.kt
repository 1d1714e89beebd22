/*
 * Keeps at most one timer child attached under the delivered screen's router. attachTimer builds
 * the child through TimerBuilder with the given deadline and ignores further calls while one is
 * held. detachTimer removes the child, clears the reference, and does nothing when no child is
 * attached.
 */
package com.galbetix.driver.module.working.delivered

import com.galbetix.driver.module.timer.TimerBuilder
import com.galbetix.driver.module.timer.TimerRouter
import com.uber.rib.core.ViewRouter
import org.joda.time.DateTime

class DeliveredRouter(
        deliveredView: DeliveredView,
        interactor: DeliveredInteractor,
        forScreenComponent: DeliveredBuilder.Component,
        private val timerBuilder: TimerBuilder
) : ViewRouter<DeliveredView, DeliveredInteractor>(
        deliveredView,
        interactor,
        forScreenComponent
) {

    var timerRouter: TimerRouter? = null

    fun attachTimer(timeUntil: DateTime) {
        if (timerRouter != null) return

        val router = timerBuilder.build(timeUntil)
        timerRouter = router
        attachChild(router)
    }

    fun detachTimer() {
        timerRouter?.let {
            detachChild(it)
        }
        timerRouter = null
    }
}
