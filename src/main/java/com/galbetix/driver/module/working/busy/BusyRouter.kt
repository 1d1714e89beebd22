/*
 * Manages at most one timer child under the busy screen, attaching it on demand and removing it
 * when asked.
 */
package com.galbetix.driver.module.working.busy

import com.galbetix.driver.module.timer.TimerBuilder
import com.galbetix.driver.module.timer.TimerRouter
import com.uber.rib.core.ViewRouter

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

class BusyRouter(
        view: BusyView,
        interactor: BusyInteractor,
        component: BusyBuilder.Component,
        private val timerBuilder: TimerBuilder
) : ViewRouter<BusyView, BusyInteractor>(view, interactor, component) {

    var timerRouter: TimerRouter? = null

    /**
     * Does nothing while a timer is attached, so the first deadline stays in effect until
     * detachTimer runs.
     */
    fun attachTimer(timeUntil: DateTime) {
        if (timerRouter != null) return
        timerRouter = timerBuilder.build(timeUntil, TimeUnit.SECONDS, 1)
        attachChild(timerRouter!!)
    }

    fun detachTimer() {
        timerRouter?.let { detachChild(it) }
        // Cleared so a later attachTimer builds a new timer; with no timer attached the call has
        // no effect.
        timerRouter = null
    }

}
