/*
 * Fills the five injectable fields of an existing ReferralInteractor: presenter, listener, JSON
 * cache, network and intent service. injectMembers pulls each value from its provider, while the
 * static inject methods set one field from a value already in hand.
 * DaggerReferralBuilder_Component calls the static methods with values from its parent component
 * instead of building this injector.
 */
package com.galbetix.driver.module.profile.referral;

import com.galbetix.driver.common.service.IntentService;
import com.galbetix.driver.common.storage.JsonCache;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralInteractor_MembersInjector implements MembersInjector<ReferralInteractor> {
  private final Provider<ReferralInteractor.ReferralPresenter> presenterProvider;

  private final Provider<ReferralInteractor.Listener> listenerProvider;

  private final Provider<JsonCache> jsonCacheProvider;

  private final Provider<DriverNetwork> networkProvider;

  private final Provider<IntentService> intentServiceProvider;

  public ReferralInteractor_MembersInjector(
      Provider<ReferralInteractor.ReferralPresenter> presenterProvider,
      Provider<ReferralInteractor.Listener> listenerProvider,
      Provider<JsonCache> jsonCacheProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<IntentService> intentServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.jsonCacheProvider = jsonCacheProvider;
    this.networkProvider = networkProvider;
    this.intentServiceProvider = intentServiceProvider;
  }

  public static MembersInjector<ReferralInteractor> create(
      Provider<ReferralInteractor.ReferralPresenter> presenterProvider,
      Provider<ReferralInteractor.Listener> listenerProvider,
      Provider<JsonCache> jsonCacheProvider,
      Provider<DriverNetwork> networkProvider,
      Provider<IntentService> intentServiceProvider) {
    return new ReferralInteractor_MembersInjector(
        presenterProvider, listenerProvider, jsonCacheProvider, networkProvider, intentServiceProvider);
  }

  @Override
  public void injectMembers(ReferralInteractor instance) {
    // The presenter provider is asked twice, first for the base Interactor and then for the
    // subclass field. The two get the same object only if the provider returns the same instance
    // each time.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    instance.presenter = presenterProvider.get();
    // The remaining fields are assigned in this order without null checks, so a provider that
    // returns null stores null.
    instance.listener = listenerProvider.get();
    instance.jsonCache = jsonCacheProvider.get();
    instance.network = networkProvider.get();
    instance.intentService = intentServiceProvider.get();
  }

  /**
   * The static setters check nothing. DaggerReferralBuilder_Component null-checks the values it
   * takes from its parent before passing them in.
   */
  public static void injectPresenter(
      ReferralInteractor instance, ReferralInteractor.ReferralPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(
      ReferralInteractor instance, ReferralInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectJsonCache(ReferralInteractor instance, JsonCache jsonCache) {
    instance.jsonCache = jsonCache;
  }

  public static void injectNetwork(ReferralInteractor instance, DriverNetwork network) {
    instance.network = network;
  }

  public static void injectIntentService(ReferralInteractor instance, IntentService intentService) {
    instance.intentService = intentService;
  }
}
