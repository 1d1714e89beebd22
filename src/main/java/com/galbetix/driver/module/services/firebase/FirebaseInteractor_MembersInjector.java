/*
 * Fills the injectable fields of an already constructed FirebaseInteractor from six providers.
 * injectMembers first sets the presenter through Interactor_MembersInjector. It then assigns
 * network, cache, notification provider, Gson and foreground utility in that order, each through a
 * static helper that writes one field directly. The static helpers can also be called on their own
 * to set a single field. The class keeps no state beyond the providers passed to create() or the
 * constructor.
 */
package com.galbetix.driver.module.services.firebase;

import com.galbetix.driver.common.storage.JsonCache;
import com.galbetix.driver.common.utility.ForegroundUtility;
import com.galbetix.driver.common.utility.NotificationProvider;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.google.gson.Gson;
import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseInteractor_MembersInjector implements MembersInjector<FirebaseInteractor> {
  private final Provider<EmptyPresenter> presenterProvider;

  private final Provider<DriverNetwork> networkProvider;

  private final Provider<JsonCache> cacheProvider;

  /**
   * Provider of NotificationProvider values, named without the Provider suffix the other fields
   * use.
   */
  private final Provider<NotificationProvider> notificationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ForegroundUtility> foregroundUtilityProvider;

  public FirebaseInteractor_MembersInjector(Provider<EmptyPresenter> presenterProvider,
      Provider<DriverNetwork> networkProvider, Provider<JsonCache> cacheProvider,
      Provider<NotificationProvider> notificationProvider, Provider<Gson> gsonProvider,
      Provider<ForegroundUtility> foregroundUtilityProvider) {
    this.presenterProvider = presenterProvider;
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
    this.notificationProvider = notificationProvider;
    this.gsonProvider = gsonProvider;
    this.foregroundUtilityProvider = foregroundUtilityProvider;
  }

  public static MembersInjector<FirebaseInteractor> create(
      Provider<EmptyPresenter> presenterProvider, Provider<DriverNetwork> networkProvider,
      Provider<JsonCache> cacheProvider, Provider<NotificationProvider> notificationProvider,
      Provider<Gson> gsonProvider, Provider<ForegroundUtility> foregroundUtilityProvider) {
    return new FirebaseInteractor_MembersInjector(presenterProvider, networkProvider, cacheProvider, notificationProvider, gsonProvider, foregroundUtilityProvider);
  }

  @Override
  public void injectMembers(FirebaseInteractor instance) {
    // The presenter is injected through Interactor_MembersInjector rather than a local helper, and
    // it is set before any of the FirebaseInteractor fields below.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each provider is called once per injectMembers. A provider that throws leaves the instance
    // with only the fields written before it.
    injectNetwork(instance, networkProvider.get());
    injectCache(instance, cacheProvider.get());
    injectNotificationProvider(instance, notificationProvider.get());
    injectGson(instance, gsonProvider.get());
    injectForegroundUtility(instance, foregroundUtilityProvider.get());
  }

  /**
   * A plain field write with no null check, so a null from the provider is stored as is; the other
   * helpers behave the same way.
   */
  public static void injectNetwork(FirebaseInteractor instance, DriverNetwork network) {
    instance.network = network;
  }

  public static void injectCache(FirebaseInteractor instance, JsonCache cache) {
    instance.cache = cache;
  }

  public static void injectNotificationProvider(FirebaseInteractor instance,
      NotificationProvider notificationProvider) {
    instance.notificationProvider = notificationProvider;
  }

  public static void injectGson(FirebaseInteractor instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectForegroundUtility(FirebaseInteractor instance,
      ForegroundUtility foregroundUtility) {
    instance.foregroundUtility = foregroundUtility;
  }
}
