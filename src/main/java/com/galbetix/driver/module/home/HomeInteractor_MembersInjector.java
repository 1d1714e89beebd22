/*
 * Fills the dependency fields of an already constructed HomeInteractor from thirteen Providers
 * supplied at construction. injectMembers pulls one value from each Provider on every call and
 * hands it to a static setter that assigns the matching field, so those fields must be reachable
 * from this package. The presenter is requested twice, once for the base Interactor injector and
 * once for HomeInteractor's own field. Whether both requests yield the same object depends on the
 * Provider passed in. The static setters can also be called on their own, without an injector
 * instance.
 */
package com.galbetix.driver.module.home;

import com.galbetix.driver.common.service.IntentService;
import com.galbetix.driver.common.storage.JsonCache;
import com.galbetix.driver.common.streams.CurrentVehicleStream;
import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.driver.common.streams.KitchenDemandStream;
import com.galbetix.driver.common.streams.LocationStream;
import com.galbetix.driver.common.utility.ForegroundUtility;
import com.galbetix.driver.common.utility.NotificationProvider;
import com.galbetix.driver.common.utility.SegmentAnalytics;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.galbetix.toolkit.service.PermissionService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HomeInteractor_MembersInjector implements MembersInjector<HomeInteractor> {
  /**
   * Read twice on every injectMembers call; the two presenter assignments share one object only if
   * this Provider returns a cached value.
   */
  private final Provider<HomeInteractor.HomePresenter> presenterProvider;

  private final Provider<DriverStream> driverStreamProvider;

  private final Provider<DriverNetwork> networkProvider;

  private final Provider<CurrentVehicleStream> currentVehicleStreamProvider;

  private final Provider<PermissionService> permissionServiceProvider;

  private final Provider<LocationStream> locationStreamProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  /**
   * Unlike its neighbours this field has no Provider suffix, yet it still holds the Provider for
   * the NotificationProvider dependency, not the dependency itself.
   */
  private final Provider<NotificationProvider> notificationProvider;

  private final Provider<ForegroundUtility> foregroundUtilityProvider;

  private final Provider<IntentService> intentServiceProvider;

  private final Provider<JsonCache> jsonCacheProvider;

  private final Provider<KitchenDemandStream> kitchenDemandStreamProvider;

  /**
   * If this Provider is backed by KitchenDemandAdapter_Factory, each get() builds a new adapter,
   * so every injected interactor receives its own one.
   */
  private final Provider<KitchenDemandAdapter> kitchenDemandAdapterProvider;

  /**
   * Stores the Providers without calling them, so nothing is resolved until injectMembers runs. No
   * argument is checked for null here; a null Provider only fails with a NullPointerException when
   * injection reaches its get() call.
   */
  public HomeInteractor_MembersInjector(
      Provider<HomeInteractor.HomePresenter> presenterProvider,
      Provider<DriverStream> driverStreamProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<CurrentVehicleStream> currentVehicleStreamProvider,
      Provider<PermissionService> permissionServiceProvider,
      Provider<LocationStream> locationStreamProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<ForegroundUtility> foregroundUtilityProvider,
      Provider<IntentService> intentServiceProvider,
      Provider<JsonCache> jsonCacheProvider,
      Provider<KitchenDemandStream> kitchenDemandStreamProvider,
      Provider<KitchenDemandAdapter> kitchenDemandAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.driverStreamProvider = driverStreamProvider;
    this.networkProvider = networkProvider;
    this.currentVehicleStreamProvider = currentVehicleStreamProvider;
    this.permissionServiceProvider = permissionServiceProvider;
    this.locationStreamProvider = locationStreamProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.notificationProvider = notificationProvider;
    this.foregroundUtilityProvider = foregroundUtilityProvider;
    this.intentServiceProvider = intentServiceProvider;
    this.jsonCacheProvider = jsonCacheProvider;
    this.kitchenDemandStreamProvider = kitchenDemandStreamProvider;
    this.kitchenDemandAdapterProvider = kitchenDemandAdapterProvider;
  }

  /**
   * Static entry point used in place of the constructor; it returns a fresh injector on each call
   * and passes the arguments through unchanged, so the parameter order must match the
   * constructor's.
   */
  public static MembersInjector<HomeInteractor> create(
      Provider<HomeInteractor.HomePresenter> presenterProvider,
      Provider<DriverStream> driverStreamProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<CurrentVehicleStream> currentVehicleStreamProvider,
      Provider<PermissionService> permissionServiceProvider,
      Provider<LocationStream> locationStreamProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<ForegroundUtility> foregroundUtilityProvider,
      Provider<IntentService> intentServiceProvider,
      Provider<JsonCache> jsonCacheProvider,
      Provider<KitchenDemandStream> kitchenDemandStreamProvider,
      Provider<KitchenDemandAdapter> kitchenDemandAdapterProvider) {
    return new HomeInteractor_MembersInjector(
        presenterProvider,
        driverStreamProvider,
        networkProvider,
        currentVehicleStreamProvider,
        permissionServiceProvider,
        locationStreamProvider,
        segmentAnalyticsProvider,
        notificationProvider,
        foregroundUtilityProvider,
        intentServiceProvider,
        jsonCacheProvider,
        kitchenDemandStreamProvider,
        kitchenDemandAdapterProvider);
  }

  /**
   * Every Provider is queried anew on each call, so injecting a second interactor may hand it
   * fresh or shared objects depending on how each Provider scopes its value. Values are assigned
   * exactly as returned, null included, with the base presenter set first and then each
   * HomeInteractor field in declaration order.
   */
  @Override
  public void injectMembers(HomeInteractor instance) {
    // The superclass's presenter is filled through the base Interactor's injector. The next line
    // then sets HomeInteractor's own presenter field from a second get() call.
    com.uber.rib.core.Interactor_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDriverStream(instance, driverStreamProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectCurrentVehicleStream(instance, currentVehicleStreamProvider.get());
    injectPermissionService(instance, permissionServiceProvider.get());
    injectLocationStream(instance, locationStreamProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectNotificationProvider(instance, notificationProvider.get());
    injectForegroundUtility(instance, foregroundUtilityProvider.get());
    injectIntentService(instance, intentServiceProvider.get());
    injectJsonCache(instance, jsonCacheProvider.get());
    injectKitchenDemandStream(instance, kitchenDemandStreamProvider.get());
    injectKitchenDemandAdapter(instance, kitchenDemandAdapterProvider.get());
  }

  /**
   * Plain field assignment with no null check, made static so a component can set a single field
   * without building an injector; every inject method below follows the same pattern for its own
   * field.
   */
  public static void injectPresenter(HomeInteractor instance, HomeInteractor.HomePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDriverStream(HomeInteractor instance, DriverStream driverStream) {
    instance.driverStream = driverStream;
  }

  public static void injectNetwork(HomeInteractor instance, DriverNetwork network) {
    instance.network = network;
  }

  public static void injectCurrentVehicleStream(HomeInteractor instance,
      CurrentVehicleStream currentVehicleStream) {
    instance.currentVehicleStream = currentVehicleStream;
  }

  public static void injectPermissionService(HomeInteractor instance,
      PermissionService permissionService) {
    instance.permissionService = permissionService;
  }

  public static void injectLocationStream(HomeInteractor instance, LocationStream locationStream) {
    instance.locationStream = locationStream;
  }

  public static void injectSegmentAnalytics(HomeInteractor instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }

  public static void injectNotificationProvider(HomeInteractor instance,
      NotificationProvider notificationProvider) {
    instance.notificationProvider = notificationProvider;
  }

  public static void injectForegroundUtility(HomeInteractor instance,
      ForegroundUtility foregroundUtility) {
    instance.foregroundUtility = foregroundUtility;
  }

  public static void injectIntentService(HomeInteractor instance, IntentService intentService) {
    instance.intentService = intentService;
  }

  public static void injectJsonCache(HomeInteractor instance, JsonCache jsonCache) {
    instance.jsonCache = jsonCache;
  }

  public static void injectKitchenDemandStream(HomeInteractor instance,
      KitchenDemandStream kitchenDemandStream) {
    instance.kitchenDemandStream = kitchenDemandStream;
  }

  public static void injectKitchenDemandAdapter(HomeInteractor instance,
      KitchenDemandAdapter kitchenDemandAdapter) {
    instance.kitchenDemandAdapter = kitchenDemandAdapter;
  }
}
