package com.galbetix.toolkit.api.network;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new GalbeTixNetwork on every get(); nothing here caches it, so any single-instance
 * scoping has to come from the component that wraps this factory.
 */
public final class GalbeTixNetwork_Factory implements Factory<GalbeTixNetwork> {
  private final Provider<GalbeTixApi> apiProvider;

  public GalbeTixNetwork_Factory(Provider<GalbeTixApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GalbeTixNetwork get() {
    // The api provider is asked once per get(), so each network receives whatever that provider
    // yields at that moment.
    return newGalbeTixNetwork(apiProvider.get());
  }

  public static GalbeTixNetwork_Factory create(Provider<GalbeTixApi> apiProvider) {
    return new GalbeTixNetwork_Factory(apiProvider);
  }

  public static GalbeTixNetwork newGalbeTixNetwork(GalbeTixApi api) {
    return new GalbeTixNetwork(api);
  }
}
