/*
 * Fills the injectable fields of an already constructed VehiclesInteractor: presenter, listener,
 * network, adapter and current vehicle stream. injectMembers reads each provider once per field
 * and writes the values through the static inject methods. Those methods assign the
 * package-visible fields directly, so a component that already holds the values can call them one
 * at a time without creating this injector. The presenter is set twice, first on the base
 * interactor class through the library's injector and then on this class's own field.
 */
package com.galbetix.driver.module.profile.vehicles;

import com.galbetix.driver.common.streams.CurrentVehicleStream;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehiclesInteractor_MembersInjector implements MembersInjector<VehiclesInteractor> {
  private final Provider<VehiclesInteractor.VehiclesPresenter> presenterProvider;

  private final Provider<VehiclesInteractor.Listener> listenerProvider;

  private final Provider<DriverNetwork> networkProvider;

  private final Provider<VehiclesAdapter> adapterProvider;

  private final Provider<CurrentVehicleStream> currentVehicleStreamProvider;

  public VehiclesInteractor_MembersInjector(
      Provider<VehiclesInteractor.VehiclesPresenter> presenterProvider,
      Provider<VehiclesInteractor.Listener> listenerProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<VehiclesAdapter> adapterProvider,
      Provider<CurrentVehicleStream> currentVehicleStreamProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.networkProvider = networkProvider;
    this.adapterProvider = adapterProvider;
    this.currentVehicleStreamProvider = currentVehicleStreamProvider;
  }

  public static MembersInjector<VehiclesInteractor> create(
      Provider<VehiclesInteractor.VehiclesPresenter> presenterProvider,
      Provider<VehiclesInteractor.Listener> listenerProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<VehiclesAdapter> adapterProvider,
      Provider<CurrentVehicleStream> currentVehicleStreamProvider) {
    return new VehiclesInteractor_MembersInjector(
        presenterProvider, listenerProvider, networkProvider, adapterProvider, currentVehicleStreamProvider);
  }

  @Override
  public void injectMembers(VehiclesInteractor instance) {
    // The presenter provider is called here and again on the next line. The base-class field and
    // the subclass field end up holding the same object only if that provider returns a cached
    // instance.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The base-class assignment comes first, and then the subclass's typed presenter field is
    // filled.
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectCurrentVehicleStream(instance, currentVehicleStreamProvider.get());
  }

  /**
   * This is a plain field write with no null check, so whatever is passed in, null included, is
   * stored as is.
   */
  public static void injectPresenter(VehiclesInteractor instance, VehiclesInteractor.VehiclesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(VehiclesInteractor instance, VehiclesInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectNetwork(VehiclesInteractor instance, DriverNetwork network) {
    instance.network = network;
  }

  public static void injectAdapter(VehiclesInteractor instance, VehiclesAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Stores the current vehicle stream on the interactor. Like the other setters, it overwrites any
   * earlier value.
   */
  public static void injectCurrentVehicleStream(
      VehiclesInteractor instance, CurrentVehicleStream currentVehicleStream) {
    instance.currentVehicleStream = currentVehicleStream;
  }
}
