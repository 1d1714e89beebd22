/*
 * Builds a DriverApi by taking a Gson, an AuthorizedInterceptor and a base URL from its providers
 * and passing them to the static NetworkModule.driverApi. No module instance is involved. A null
 * result becomes a NullPointerException with the message below.
 */
package com.galbetix.toolkit.api.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_DriverApiFactory implements Factory<DriverApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AuthorizedInterceptor> interceptorProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkModule_DriverApiFactory(Provider<Gson> gsonProvider,
      Provider<AuthorizedInterceptor> interceptorProvider, Provider<String> baseUrlProvider) {
    this.gsonProvider = gsonProvider;
    this.interceptorProvider = interceptorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public DriverApi get() {
    // Asks all three providers on every call, left to right, and calls driverApi again each time,
    // so each call can return a different instance.
    return proxyDriverApi(gsonProvider.get(), interceptorProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_DriverApiFactory create(Provider<Gson> gsonProvider,
      Provider<AuthorizedInterceptor> interceptorProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_DriverApiFactory(gsonProvider, interceptorProvider, baseUrlProvider);
  }

  /**
   * Takes values that are already resolved, so a caller can skip the providers and still get the
   * same null check.
   */
  public static DriverApi proxyDriverApi(Gson gson, AuthorizedInterceptor interceptor,
      String baseUrl) {
    return Preconditions.checkNotNull(NetworkModule.driverApi(gson, interceptor, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
