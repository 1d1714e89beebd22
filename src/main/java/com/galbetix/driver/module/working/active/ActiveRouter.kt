/*
 * Router of the Active screen, pairing its view, interactor and component.
 */
package com.galbetix.driver.module.working.active

import com.uber.rib.core.ViewRouter

class ActiveRouter(
    view: ActiveView,
    interactor: ActiveInteractor,
    component: ActiveBuilder.Component
) : ViewRouter<ActiveView, ActiveInteractor>
    (view, interactor, component)
