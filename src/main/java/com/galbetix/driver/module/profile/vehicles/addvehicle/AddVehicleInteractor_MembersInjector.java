/*
 * Fills the injectable fields of an existing AddVehicleInteractor: presenter, listener, media
 * service and network. injectMembers reads each provider and writes the values through the static
 * inject methods, which assign the package-visible fields directly. The component in this document
 * calls those static methods itself rather than creating this injector.
 */
package com.galbetix.driver.module.profile.vehicles.addvehicle;

import com.galbetix.driver.common.service.MediaService;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddVehicleInteractor_MembersInjector implements MembersInjector<AddVehicleInteractor> {
  private final Provider<AddVehicleInteractor.AddVehiclePresenter> presenterProvider;

  private final Provider<AddVehicleInteractor.Listener> listenerProvider;

  private final Provider<MediaService> mediaServiceProvider;

  private final Provider<DriverNetwork> networkProvider;

  public AddVehicleInteractor_MembersInjector(
      Provider<AddVehicleInteractor.AddVehiclePresenter> presenterProvider,
      Provider<AddVehicleInteractor.Listener> listenerProvider,
      Provider<MediaService> mediaServiceProvider,
      Provider<DriverNetwork> networkProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.mediaServiceProvider = mediaServiceProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<AddVehicleInteractor> create(
      Provider<AddVehicleInteractor.AddVehiclePresenter> presenterProvider,
      Provider<AddVehicleInteractor.Listener> listenerProvider,
      Provider<MediaService> mediaServiceProvider,
      Provider<DriverNetwork> networkProvider) {
    return new AddVehicleInteractor_MembersInjector(
        presenterProvider, listenerProvider, mediaServiceProvider, networkProvider);
  }

  @Override
  public void injectMembers(AddVehicleInteractor instance) {
    // The presenter provider is called twice, once for the base interactor class's field and once
    // for this class's own presenter field. Both fields hold the same object only when the
    // provider caches its value.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectMediaService(instance, mediaServiceProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  /**
   * This is a direct field assignment with no null check.
   */
  public static void injectPresenter(AddVehicleInteractor instance, AddVehicleInteractor.AddVehiclePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(AddVehicleInteractor instance, AddVehicleInteractor.Listener listener) {
    instance.listener = listener;
  }

  /**
   * This sets the media service and overwrites any value stored earlier.
   */
  public static void injectMediaService(AddVehicleInteractor instance, MediaService mediaService) {
    instance.mediaService = mediaService;
  }

  public static void injectNetwork(AddVehicleInteractor instance, DriverNetwork network) {
    instance.network = network;
  }
}
