/*
 * Builds an AddVehicleInteractor with its presenter, listener, media service and network set
 * directly on the package-visible fields, so no component is needed.
 */
package com.galbetix.driver.module.profile.vehicles.addvehicle;

import com.galbetix.driver.common.service.MediaService;
import com.galbetix.toolkit.api.network.DriverNetwork;

public class TestAddVehicleInteractor {

  private TestAddVehicleInteractor() {
  }

  public static AddVehicleInteractor create(
      AddVehicleInteractor.AddVehiclePresenter presenter,
      AddVehicleInteractor.Listener listener,
      MediaService mediaService,
      DriverNetwork network) {

    // The values are assigned as given with no null checks, and the base-class presenter field is
    // not set here.
    AddVehicleInteractor interactor = new AddVehicleInteractor();
    interactor.presenter = presenter;
    interactor.listener = listener;
    interactor.mediaService = mediaService;
    interactor.network = network;

    return interactor;
  }
}
