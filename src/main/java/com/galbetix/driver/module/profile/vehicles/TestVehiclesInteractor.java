/*
 * Builds a VehiclesInteractor for tests by calling its no-argument constructor and assigning
 * presenter, listener, network, adapter and current vehicle stream directly. No component,
 * injector or null check is involved, so the caller supplies every collaborator, including the
 * adapter that the component would otherwise create new.
 */
package com.galbetix.driver.module.profile.vehicles;

import com.galbetix.driver.common.streams.CurrentVehicleStream;
import com.galbetix.toolkit.api.network.DriverNetwork;

/** Helper for creating a {@link VehiclesInteractor} for tests. */
public class TestVehiclesInteractor {

  private TestVehiclesInteractor() {}

  public static VehiclesInteractor create(
      VehiclesInteractor.VehiclesPresenter presenter,
      VehiclesInteractor.Listener listener,
      DriverNetwork network,
      VehiclesAdapter adapter,
      CurrentVehicleStream currentVehicleStream) {
    VehiclesInteractor interactor = new VehiclesInteractor();

    interactor.presenter = presenter;
    interactor.listener = listener;
    interactor.network = network;
    interactor.adapter = adapter;
    interactor.currentVehicleStream = currentVehicleStream;

    return interactor;
  }
}
