/*
 * Builds a RealtimeApi from a Gson, an AuthorizedInterceptor and a String taken from three
 * providers, and passes them to realtimeApi on a held NetworkModule.Companion. Nothing is cached
 * here: every get() asks all three providers again and builds through the module again. A null
 * RealtimeApi from the module is rejected with a NullPointerException.
 */
package com.galbetix.toolkit.api.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_RealtimeApiFactory implements Factory<RealtimeApi> {
  private final NetworkModule.Companion module;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthorizedInterceptor> interceptorProvider;

  /**
   * Provides the String that realtimeApi receives as its baseUrl parameter.
   */
  private final Provider<String> baseUrlProvider;

  public NetworkModule_Companion_RealtimeApiFactory(NetworkModule.Companion module,
      Provider<Gson> gsonProvider, Provider<AuthorizedInterceptor> interceptorProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.interceptorProvider = interceptorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public RealtimeApi get() {
    // The provider calls run in argument order, gson first and base URL last, so an exception from
    // the gson provider means the interceptor and URL providers are not asked.
    return proxyRealtimeApi(module, gsonProvider.get(), interceptorProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_Companion_RealtimeApiFactory create(NetworkModule.Companion module,
      Provider<Gson> gsonProvider, Provider<AuthorizedInterceptor> interceptorProvider,
      Provider<String> baseUrlProvider) {
    return new NetworkModule_Companion_RealtimeApiFactory(module, gsonProvider, interceptorProvider, baseUrlProvider);
  }

  public static RealtimeApi proxyRealtimeApi(NetworkModule.Companion instance, Gson gson,
      AuthorizedInterceptor interceptor, String baseUrl) {
    return Preconditions.checkNotNull(instance.realtimeApi(gson, interceptor, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
