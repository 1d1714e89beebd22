/*
 * Fills the injectable fields of a RootInteractor that was created elsewhere. injectMembers draws
 * one value from each provider and writes it straight into the matching field. Each static inject
 * method sets a single field, so code that builds the interactor by hand can reuse them one at a
 * time. Those fields must therefore be reachable from this package.
 */
package com.galbetix.driver.module.root;

import android.content.Context;

import com.galbetix.driver.common.storage.JsonCache;
import com.galbetix.driver.common.utility.NotificationProvider;
import com.galbetix.driver.common.utility.SegmentAnalytics;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RootInteractor_MembersInjector implements MembersInjector<RootInteractor> {
  private final Provider<RootInteractor.RootPresenter> presenterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<JsonCache> cacheProvider;

  private final Provider<NotificationProvider> notificationProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public RootInteractor_MembersInjector(
      Provider<RootInteractor.RootPresenter> presenterProvider,
      Provider<Context> contextProvider,
      Provider<JsonCache> cacheProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.notificationProvider = notificationProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector. The providers are
   * stored, not called, until injectMembers runs.
   */
  public static MembersInjector<RootInteractor> create(
      Provider<RootInteractor.RootPresenter> presenterProvider,
      Provider<Context> contextProvider,
      Provider<JsonCache> cacheProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new RootInteractor_MembersInjector(
        presenterProvider,
        contextProvider,
        cacheProvider,
        notificationProvider,
        segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(RootInteractor instance) {
    // The presenter is written twice: first through the base Interactor injector, then into
    // RootInteractor's own field. Each write makes its own presenterProvider.get() call, so an
    // unscoped provider would hand the two writes different instances.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The remaining fields do not depend on one another. Their order matters only if a provider
    // throws, which leaves the later fields unset.
    injectContext(instance, contextProvider.get());
    injectCache(instance, cacheProvider.get());
    injectNotificationProvider(instance, notificationProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  /**
   * These setters are plain field assignments with no null check; a null passed in is stored as
   * is.
   */
  public static void injectPresenter(RootInteractor instance, RootInteractor.RootPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContext(RootInteractor instance, Context context) {
    instance.context = context;
  }

  public static void injectCache(RootInteractor instance, JsonCache cache) {
    instance.cache = cache;
  }

  public static void injectNotificationProvider(
      RootInteractor instance, NotificationProvider notificationProvider) {
    instance.notificationProvider = notificationProvider;
  }

  public static void injectSegmentAnalytics(
      RootInteractor instance, SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
