/*
 * Fills the injectable fields of an existing BusyInteractor from seven providers. injectMembers
 * calls get() on each provider once per assignment and writes the results through the static
 * inject methods. Those static setters are public so a component can assign fields one by one with
 * values it already resolved, as DaggerBusyBuilder_Component does, without building this injector.
 */
package com.galbetix.driver.module.working.busy;

import com.galbetix.driver.common.service.IntentService;
import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.streams.LocationStream;
import com.galbetix.driver.common.utility.SegmentAnalytics;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusyInteractor_MembersInjector implements MembersInjector<BusyInteractor> {
  private final Provider<BusyInteractor.BusyPresenter> presenterProvider;

  private final Provider<BusyInteractor.Listener> listenerProvider;

  private final Provider<DriverStream> driverStreamProvider;

  private final Provider<IntentService> intentServiceProvider;

  private final Provider<DriverNetwork> networkProvider;

  private final Provider<LocationStream> locationStreamProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public BusyInteractor_MembersInjector(
      Provider<BusyInteractor.BusyPresenter> presenterProvider,
      Provider<BusyInteractor.Listener> listenerProvider,
      Provider<DriverStream> driverStreamProvider,
      Provider<IntentService> intentServiceProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<LocationStream> locationStreamProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.driverStreamProvider = driverStreamProvider;
    this.intentServiceProvider = intentServiceProvider;
    this.networkProvider = networkProvider;
    this.locationStreamProvider = locationStreamProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  /**
   * Equivalent to the constructor; no provider is read until injectMembers runs.
   */
  public static MembersInjector<BusyInteractor> create(
      Provider<BusyInteractor.BusyPresenter> presenterProvider,
      Provider<BusyInteractor.Listener> listenerProvider,
      Provider<DriverStream> driverStreamProvider,
      Provider<IntentService> intentServiceProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<LocationStream> locationStreamProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new BusyInteractor_MembersInjector(presenterProvider, listenerProvider, driverStreamProvider, intentServiceProvider, networkProvider, locationStreamProvider, segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(BusyInteractor instance) {
    // The presenter goes into two fields: the base Interactor's presenter through the rib
    // library's injector, and BusyInteractor's own presenter field on the next line.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // presenterProvider.get() is called a second time here; both fields hold the same object only
    // if the provider returns a cached instance.
    injectPresenter(instance, presenterProvider.get());
    // Each later provider is read exactly once, in this fixed order, so a provider with side
    // effects observes this sequence.
    injectListener(instance, listenerProvider.get());
    injectDriverStream(instance, driverStreamProvider.get());
    injectIntentService(instance, intentServiceProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectLocationStream(instance, locationStreamProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible in this package; no null check is
   * made.
   */
  public static void injectPresenter(BusyInteractor instance, BusyInteractor.BusyPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Assigns the listener as given; a null listener is stored without complaint.
   */
  public static void injectListener(BusyInteractor instance, BusyInteractor.Listener listener) {
    instance.listener = listener;
  }

  /**
   * Plain field assignment, like the other static inject methods here, and safe to call again to
   * overwrite the value.
   */
  public static void injectDriverStream(BusyInteractor instance, DriverStream driverStream) {
    instance.driverStream = driverStream;
  }

  public static void injectIntentService(BusyInteractor instance, IntentService intentService) {
    instance.intentService = intentService;
  }

  public static void injectNetwork(BusyInteractor instance, DriverNetwork network) {
    instance.network = network;
  }

  public static void injectLocationStream(BusyInteractor instance, LocationStream locationStream) {
    instance.locationStream = locationStream;
  }

  public static void injectSegmentAnalytics(BusyInteractor instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
