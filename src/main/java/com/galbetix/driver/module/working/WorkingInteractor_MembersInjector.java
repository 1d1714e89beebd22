/*
 * Fills the injectable fields of a WorkingInteractor from five providers. injectMembers first sets
 * the presenter through the base Interactor_MembersInjector, then assigns listener, network,
 * driverStream and segmentAnalytics directly on the instance. The static inject methods let other
 * code set one field with a value it already holds, without going through providers. Each
 * injectMembers call asks every provider once, so injecting again may store different objects if a
 * provider returns a new one each time.
 */
package com.galbetix.driver.module.working;

import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.utility.SegmentAnalytics;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkingInteractor_MembersInjector implements MembersInjector<WorkingInteractor> {
  private final Provider<EmptyPresenter> presenterProvider;

  private final Provider<WorkingInteractor.Listener> listenerProvider;

  private final Provider<DriverNetwork> networkProvider;

  private final Provider<DriverStream> driverStreamProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public WorkingInteractor_MembersInjector(Provider<EmptyPresenter> presenterProvider,
      Provider<WorkingInteractor.Listener> listenerProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<DriverStream> driverStreamProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.networkProvider = networkProvider;
    this.driverStreamProvider = driverStreamProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<WorkingInteractor> create(
      Provider<EmptyPresenter> presenterProvider,
      Provider<WorkingInteractor.Listener> listenerProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<DriverStream> driverStreamProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new WorkingInteractor_MembersInjector(presenterProvider, listenerProvider, networkProvider, driverStreamProvider, segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(WorkingInteractor instance) {
    // The presenter belongs to the base Interactor type, so it is set through that type's injector
    // rather than by a field write here.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectDriverStream(instance, driverStreamProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  public static void injectListener(WorkingInteractor instance,
      WorkingInteractor.Listener listener) {
    // These direct writes need listener, network, driverStream and segmentAnalytics to be fields
    // visible from this package; making them private would break these methods.
    instance.listener = listener;
  }

  public static void injectNetwork(WorkingInteractor instance, DriverNetwork network) {
    instance.network = network;
  }

  public static void injectDriverStream(WorkingInteractor instance, DriverStream driverStream) {
    instance.driverStream = driverStream;
  }

  public static void injectSegmentAnalytics(WorkingInteractor instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
