/*
 * Fills the dependency fields of an existing ArrivedInteractor from six providers. injectMembers
 * reads each provider and writes the value through a static per-field setter. Those setters are
 * public, so the component class can call them directly with values from its parent component. The
 * setters assign fields straight on the instance, so those fields cannot be private in
 * ArrivedInteractor.
 */
package com.galbetix.driver.module.working.arrived;

import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.streams.LocationStream;
import com.galbetix.driver.common.utility.SegmentAnalytics;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArrivedInteractor_MembersInjector implements MembersInjector<ArrivedInteractor> {
  /**
   * Read twice per injectMembers call: once for the base Interactor's presenter and once for
   * ArrivedInteractor's own presenter field.
   */
  private final Provider<ArrivedInteractor.ArrivedPresenter> presenterProvider;

  private final Provider<ArrivedInteractor.Listener> listenerProvider;

  private final Provider<DriverNetwork> networkProvider;

  private final Provider<DriverStream> driverStreamProvider;

  private final Provider<LocationStream> locationStreamProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public ArrivedInteractor_MembersInjector(
      Provider<ArrivedInteractor.ArrivedPresenter> presenterProvider,
      Provider<ArrivedInteractor.Listener> listenerProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<DriverStream> driverStreamProvider,
      Provider<LocationStream> locationStreamProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.networkProvider = networkProvider;
    this.driverStreamProvider = driverStreamProvider;
    this.locationStreamProvider = locationStreamProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  /**
   * Equivalent to the constructor. The providers are stored, not called, so nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<ArrivedInteractor> create(
      Provider<ArrivedInteractor.ArrivedPresenter> presenterProvider,
      Provider<ArrivedInteractor.Listener> listenerProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<DriverStream> driverStreamProvider,
      Provider<LocationStream> locationStreamProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new ArrivedInteractor_MembersInjector(
        presenterProvider,
        listenerProvider,
        networkProvider,
        driverStreamProvider,
        locationStreamProvider,
        segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(ArrivedInteractor instance) {
    // The base class presenter is set first, through the library's own injector, and the subclass
    // field second. Each comes from a separate get() call on the same provider.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The remaining fields follow in declaration order. None of the setters checks for null, so a
    // provider that returns null leaves that field null.
    injectListener(instance, listenerProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectDriverStream(instance, driverStreamProvider.get());
    injectLocationStream(instance, locationStreamProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  /**
   * Writes only ArrivedInteractor's presenter field. The inherited presenter also needs
   * Interactor_MembersInjector.injectPresenter.
   */
  public static void injectPresenter(
      ArrivedInteractor instance, ArrivedInteractor.ArrivedPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(ArrivedInteractor instance, ArrivedInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectNetwork(ArrivedInteractor instance, DriverNetwork network) {
    instance.network = network;
  }

  public static void injectDriverStream(ArrivedInteractor instance, DriverStream driverStream) {
    instance.driverStream = driverStream;
  }

  public static void injectLocationStream(
      ArrivedInteractor instance, LocationStream locationStream) {
    instance.locationStream = locationStream;
  }

  public static void injectSegmentAnalytics(
      ArrivedInteractor instance, SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
