/*
 * Fills a DeliveredInteractor's injectable fields from seven providers. injectMembers reads each
 * provider at call time, in a fixed order, and writes each value through the static inject
 * methods. Those methods assign fields directly, so the fields must be visible from this package.
 * The component never calls injectMembers; it calls the static methods itself with its own values.
 * The static setters are therefore the shared path, and injectMembers serves callers that hold
 * providers.
 */
package com.galbetix.driver.module.working.delivered;

import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.streams.LocationStream;
import com.galbetix.driver.common.utility.SegmentAnalytics;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.galbetix.toolkit.model.Job;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class DeliveredInteractor_MembersInjector implements MembersInjector<DeliveredInteractor> {
  // Read twice per injectMembers call; an unscoped provider may therefore return two different
  // presenter objects for the two presenter injections.
  private final Provider<DeliveredInteractor.DeliveredPresenter> presenterProvider;

  private final Provider<DeliveredInteractor.Listener> listenerProvider;

  private final Provider<Job> jobProvider;

  private final Provider<DriverNetwork> networkProvider;

  private final Provider<LocationStream> locationStreamProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<DriverStream> driverStreamProvider;

  public DeliveredInteractor_MembersInjector(
      Provider<DeliveredInteractor.DeliveredPresenter> presenterProvider,
      Provider<DeliveredInteractor.Listener> listenerProvider, Provider<Job> jobProvider,
      Provider<DriverNetwork> networkProvider, Provider<LocationStream> locationStreamProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<DriverStream> driverStreamProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.jobProvider = jobProvider;
    this.networkProvider = networkProvider;
    this.locationStreamProvider = locationStreamProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.driverStreamProvider = driverStreamProvider;
  }

  // Equivalent to the constructor; the providers are stored, not read.
  public static MembersInjector<DeliveredInteractor> create(
      Provider<DeliveredInteractor.DeliveredPresenter> presenterProvider,
      Provider<DeliveredInteractor.Listener> listenerProvider, Provider<Job> jobProvider,
      Provider<DriverNetwork> networkProvider, Provider<LocationStream> locationStreamProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<DriverStream> driverStreamProvider) {
    return new DeliveredInteractor_MembersInjector(presenterProvider, listenerProvider, jobProvider, networkProvider, locationStreamProvider, segmentAnalyticsProvider, driverStreamProvider);
  }

  @Override
  public void injectMembers(DeliveredInteractor instance) {
    // The RIBs Interactor_MembersInjector.injectPresenter runs first, then this class's own
    // injectPresenter, and each call asks the provider again.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // No null checks here: whatever a provider returns, null included, is stored as is.
    injectListener(instance, listenerProvider.get());
    injectJob(instance, jobProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectLocationStream(instance, locationStreamProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectDriverStream(instance, driverStreamProvider.get());
  }

  public static void injectPresenter(DeliveredInteractor instance,
      DeliveredInteractor.DeliveredPresenter presenter) {
    // A plain field write with no checks; passing null clears the field.
    instance.presenter = presenter;
  }

  public static void injectListener(DeliveredInteractor instance,
      DeliveredInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectJob(DeliveredInteractor instance, Job job) {
    instance.job = job;
  }

  public static void injectNetwork(DeliveredInteractor instance, DriverNetwork network) {
    instance.network = network;
  }

  public static void injectLocationStream(DeliveredInteractor instance,
      LocationStream locationStream) {
    instance.locationStream = locationStream;
  }

  public static void injectSegmentAnalytics(DeliveredInteractor instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }

  public static void injectDriverStream(DeliveredInteractor instance,
      DriverStream driverStream) {
    instance.driverStream = driverStream;
  }
}
