/*
 * Ties the add-vehicle view, interactor and builder component together as a view router, with no
 * child routing.
 */
package com.galbetix.driver.module.profile.vehicles.addvehicle

import com.uber.rib.core.ViewRouter

class AddVehicleRouter(
    view: AddVehicleView,
    interactor: AddVehicleInteractor,
    component: AddVehicleBuilder.Component
) : ViewRouter<AddVehicleView, AddVehicleInteractor>(view, interactor, component)
