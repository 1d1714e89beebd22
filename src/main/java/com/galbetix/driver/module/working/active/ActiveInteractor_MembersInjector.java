/*
 * Fills the fields of an ActiveInteractor from seven providers. injectMembers sets the presenter
 * twice: once on the base Interactor through Interactor_MembersInjector and once into
 * ActiveInteractor's own typed presenter field. It then assigns listener, driver stream, network,
 * location stream, intent service and analytics. The static inject methods let
 * DaggerActiveBuilder_Component assign fields from its parent component without building this
 * injector.
 */
package com.galbetix.driver.module.working.active;

import com.galbetix.driver.common.service.IntentService;
import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.streams.LocationStream;
import com.galbetix.driver.common.utility.SegmentAnalytics;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveInteractor_MembersInjector implements MembersInjector<ActiveInteractor> {
  /**
   * Typed as ActiveInteractor.ActivePresenter so the subclass field gets the specific presenter
   * interface, while the base class receives the same value through its own injector.
   */
  private final Provider<ActiveInteractor.ActivePresenter> presenterProvider;

  private final Provider<ActiveInteractor.Listener> listenerProvider;

  private final Provider<DriverStream> driverStreamProvider;

  private final Provider<DriverNetwork> networkProvider;

  private final Provider<LocationStream> locationStreamProvider;

  private final Provider<IntentService> intentServiceProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public ActiveInteractor_MembersInjector(
      Provider<ActiveInteractor.ActivePresenter> presenterProvider,
      Provider<ActiveInteractor.Listener> listenerProvider,
      Provider<DriverStream> driverStreamProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<LocationStream> locationStreamProvider,
      Provider<IntentService> intentServiceProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.driverStreamProvider = driverStreamProvider;
    this.networkProvider = networkProvider;
    this.locationStreamProvider = locationStreamProvider;
    this.intentServiceProvider = intentServiceProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<ActiveInteractor> create(
      Provider<ActiveInteractor.ActivePresenter> presenterProvider,
      Provider<ActiveInteractor.Listener> listenerProvider,
      Provider<DriverStream> driverStreamProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<LocationStream> locationStreamProvider,
      Provider<IntentService> intentServiceProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new ActiveInteractor_MembersInjector(presenterProvider, listenerProvider, driverStreamProvider, networkProvider, locationStreamProvider, intentServiceProvider, segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(ActiveInteractor instance) {
    // presenterProvider.get() is called once per line, so the base field and the subclass field
    // hold the same object only if the provider returns one instance, as the DoubleCheck-wrapped
    // provider in DaggerActiveBuilder_Component does.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectDriverStream(instance, driverStreamProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectLocationStream(instance, locationStreamProvider.get());
    injectIntentService(instance, intentServiceProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  public static void injectPresenter(ActiveInteractor instance,
      ActiveInteractor.ActivePresenter presenter) {
    // A direct field write, so presenter and the other injected fields must stay visible from this
    // package for these methods to compile.
    instance.presenter = presenter;
  }

  public static void injectListener(ActiveInteractor instance,
      ActiveInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectDriverStream(ActiveInteractor instance, DriverStream driverStream) {
    instance.driverStream = driverStream;
  }

  public static void injectNetwork(ActiveInteractor instance, DriverNetwork network) {
    instance.network = network;
  }

  public static void injectLocationStream(ActiveInteractor instance,
      LocationStream locationStream) {
    instance.locationStream = locationStream;
  }

  public static void injectIntentService(ActiveInteractor instance,
      IntentService intentService) {
    instance.intentService = intentService;
  }

  public static void injectSegmentAnalytics(ActiveInteractor instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
