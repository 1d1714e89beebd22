/*
 * Router joining the timer interactor to its Dagger component, with no child routing.
 */
package com.galbetix.driver.module.timer

import com.uber.rib.core.Router

class TimerRouter(interactor: TimerInteractor, component: TimerBuilder.Component) :
    Router<TimerInteractor>(interactor, component)
