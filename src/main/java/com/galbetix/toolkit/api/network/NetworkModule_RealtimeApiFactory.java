/*
 * Builds a RealtimeApi by taking a Gson, an AuthorizedInterceptor and a base URL from its
 * providers and passing them to the static NetworkModule.realtimeApi. No module object is held. A
 * null RealtimeApi is turned into a NullPointerException.
 */
package com.galbetix.toolkit.api.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_RealtimeApiFactory implements Factory<RealtimeApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<AuthorizedInterceptor> interceptorProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkModule_RealtimeApiFactory(Provider<Gson> gsonProvider,
      Provider<AuthorizedInterceptor> interceptorProvider, Provider<String> baseUrlProvider) {
    this.gsonProvider = gsonProvider;
    this.interceptorProvider = interceptorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public RealtimeApi get() {
    // Each call asks the providers again, gson first and base URL last, and calls realtimeApi
    // again. Any sharing of the result has to come from the providers or an enclosing scope.
    return proxyRealtimeApi(gsonProvider.get(), interceptorProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_RealtimeApiFactory create(Provider<Gson> gsonProvider,
      Provider<AuthorizedInterceptor> interceptorProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_RealtimeApiFactory(gsonProvider, interceptorProvider, baseUrlProvider);
  }

  /**
   * Accepts values that are already resolved, so a caller can get the null-checked RealtimeApi
   * without setting up providers.
   */
  public static RealtimeApi proxyRealtimeApi(Gson gson, AuthorizedInterceptor interceptor,
      String baseUrl) {
    return Preconditions.checkNotNull(NetworkModule.realtimeApi(gson, interceptor, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
