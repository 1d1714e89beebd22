/*
 * Joins ArrivedView and ArrivedInteractor through the builder component, with no routing logic of
 * its own.
 */
package com.galbetix.driver.module.working.arrived

import com.uber.rib.core.ViewRouter

class ArrivedRouter(view: ArrivedView, interactor: ArrivedInteractor, component: ArrivedBuilder.Component)
    : ViewRouter<ArrivedView, ArrivedInteractor>(view, interactor, component)
