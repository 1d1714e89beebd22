/*
 * Supplies a DriverNetwork by calling network(...) on a held RootBuilder.Module.Companion, passing
 * it the driver API, realtime API, Gson, authorized interceptor and connectivity stream. The
 * constructor and create only store the providers. Nothing is resolved until get(), which pulls
 * one value from each provider and routes them through proxyNetwork. No result is kept, so every
 * get() repeats the resolution and the module call.
 */
package com.galbetix.driver.module.root;

import com.galbetix.driver.common.streams.ConnectivityStream;
import com.galbetix.toolkit.api.network.AuthorizedInterceptor;
import com.galbetix.toolkit.api.network.DriverApi;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.galbetix.toolkit.api.network.RealtimeApi;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_NetworkFactory implements Factory<DriverNetwork> {
  /**
   * Receiver for network(...), stored as given; if it is null, get() fails with a
   * NullPointerException only after all five providers have been queried.
   */
  private final RootBuilder.Module.Companion module;

  private final Provider<DriverApi> driverApiProvider;

  private final Provider<RealtimeApi> realtimeApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthorizedInterceptor> interceptorProvider;

  private final Provider<ConnectivityStream> connectivityStreamProvider;

  public RootBuilder_Module_Companion_NetworkFactory(
      RootBuilder.Module.Companion module,
      Provider<DriverApi> driverApiProvider,
      Provider<RealtimeApi> realtimeApiProvider,
      Provider<Gson> gsonProvider,
      Provider<AuthorizedInterceptor> interceptorProvider,
      Provider<ConnectivityStream> connectivityStreamProvider) {
    this.module = module;
    this.driverApiProvider = driverApiProvider;
    this.realtimeApiProvider = realtimeApiProvider;
    this.gsonProvider = gsonProvider;
    this.interceptorProvider = interceptorProvider;
    this.connectivityStreamProvider = connectivityStreamProvider;
  }

  @Override
  public DriverNetwork get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: driver
    // API, realtime API, Gson, interceptor, connectivity stream. If one throws, the later ones are
    // never asked.
    return proxyNetwork(module, driverApiProvider.get(), realtimeApiProvider.get(), gsonProvider.get(), interceptorProvider.get(), connectivityStreamProvider.get());
  }

  public static RootBuilder_Module_Companion_NetworkFactory create(
      RootBuilder.Module.Companion module,
      Provider<DriverApi> driverApiProvider,
      Provider<RealtimeApi> realtimeApiProvider,
      Provider<Gson> gsonProvider,
      Provider<AuthorizedInterceptor> interceptorProvider,
      Provider<ConnectivityStream> connectivityStreamProvider) {
    // Same as calling the constructor; it exists so callers can build the factory from providers
    // without naming the constructor.
    return new RootBuilder_Module_Companion_NetworkFactory(module, driverApiProvider, realtimeApiProvider, gsonProvider, interceptorProvider, connectivityStreamProvider);
  }

  /**
   * Static entry point for callers that already hold the five values and a companion instance; it
   * skips the providers entirely.
   */
  public static DriverNetwork proxyNetwork(RootBuilder.Module.Companion instance,
      DriverApi api,
      RealtimeApi realtimeApi,
      Gson gson,
      AuthorizedInterceptor interceptor,
      ConnectivityStream connectivityStream) {
    // Preconditions.checkNotNull turns a null from network(...) into a NullPointerException
    // carrying the message below, so get() never returns null.
    return Preconditions.checkNotNull(instance.network(api, realtimeApi, gson, interceptor, connectivityStream), "Cannot return null from a non-@Nullable @Provides method");
  }
}
