/*
 * Builds a DriverApi by taking a Gson, an AuthorizedInterceptor and a base URL from three
 * providers and passing them to driverApi on the held NetworkModule.Companion. Each get() queries
 * every provider again and calls driverApi again, so callers share one DriverApi only if the
 * providers or the enclosing component cache it. A null DriverApi from the module becomes a
 * NullPointerException.
 */
package com.galbetix.toolkit.api.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_DriverApiFactory implements Factory<DriverApi> {
  private final NetworkModule.Companion module;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthorizedInterceptor> interceptorProvider;

  /**
   * Supplies the String passed to driverApi as its third argument, baseUrl.
   */
  private final Provider<String> baseUrlProvider;

  public NetworkModule_Companion_DriverApiFactory(NetworkModule.Companion module,
      Provider<Gson> gsonProvider, Provider<AuthorizedInterceptor> interceptorProvider,
      Provider<String> baseUrlProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.interceptorProvider = interceptorProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public DriverApi get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order gson,
    // interceptor, base URL. If an earlier provider throws, the later providers are never asked.
    return proxyDriverApi(module, gsonProvider.get(), interceptorProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_Companion_DriverApiFactory create(NetworkModule.Companion module,
      Provider<Gson> gsonProvider, Provider<AuthorizedInterceptor> interceptorProvider,
      Provider<String> baseUrlProvider) {
    return new NetworkModule_Companion_DriverApiFactory(module, gsonProvider, interceptorProvider, baseUrlProvider);
  }

  public static DriverApi proxyDriverApi(NetworkModule.Companion instance, Gson gson,
      AuthorizedInterceptor interceptor, String baseUrl) {
    return Preconditions.checkNotNull(instance.driverApi(gson, interceptor, baseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
