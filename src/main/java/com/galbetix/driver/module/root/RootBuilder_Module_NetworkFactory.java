/*
 * Supplies a DriverNetwork from the driver API, realtime API, Gson, authorized interceptor and
 * connectivity stream by calling the static RootBuilder.Module.network(...). The inputs match the
 * companion-based network factory, but no module instance is held or needed. get() resolves each
 * provider once per call and passes the values through proxyNetwork, which rejects a null result.
 * proxyNetwork can also be called directly with values already in hand.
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

public final class RootBuilder_Module_NetworkFactory implements Factory<DriverNetwork> {
  private final Provider<DriverApi> driverApiProvider;

  private final Provider<RealtimeApi> realtimeApiProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Provides the AuthorizedInterceptor that is handed to network(...) alongside the APIs.
   */
  private final Provider<AuthorizedInterceptor> interceptorProvider;

  private final Provider<ConnectivityStream> connectivityStreamProvider;

  public RootBuilder_Module_NetworkFactory(
      Provider<DriverApi> driverApiProvider,
      Provider<RealtimeApi> realtimeApiProvider,
      Provider<Gson> gsonProvider,
      Provider<AuthorizedInterceptor> interceptorProvider,
      Provider<ConnectivityStream> connectivityStreamProvider) {
    this.driverApiProvider = driverApiProvider;
    this.realtimeApiProvider = realtimeApiProvider;
    this.gsonProvider = gsonProvider;
    this.interceptorProvider = interceptorProvider;
    this.connectivityStreamProvider = connectivityStreamProvider;
  }

  @Override
  public DriverNetwork get() {
    // Arguments are evaluated left to right, so the providers are asked in this order: driver API,
    // realtime API, Gson, interceptor, connectivity stream. A throwing provider prevents the later
    // ones and the module call.
    return proxyNetwork(driverApiProvider.get(), realtimeApiProvider.get(), gsonProvider.get(), interceptorProvider.get(), connectivityStreamProvider.get());
  }

  public static RootBuilder_Module_NetworkFactory create(
      Provider<DriverApi> driverApiProvider,
      Provider<RealtimeApi> realtimeApiProvider,
      Provider<Gson> gsonProvider,
      Provider<AuthorizedInterceptor> interceptorProvider,
      Provider<ConnectivityStream> connectivityStreamProvider) {
    // Same as calling the constructor; the providers are stored and none is queried yet.
    return new RootBuilder_Module_NetworkFactory(driverApiProvider, realtimeApiProvider, gsonProvider, interceptorProvider, connectivityStreamProvider);
  }

  public static DriverNetwork proxyNetwork(DriverApi api,
      RealtimeApi realtimeApi,
      Gson gson,
      AuthorizedInterceptor interceptor,
      ConnectivityStream connectivityStream) {
    // Preconditions.checkNotNull turns a null from network(...) into a NullPointerException with
    // the message below, so get() never hands out null.
    return Preconditions.checkNotNull(RootBuilder.Module.network(api, realtimeApi, gson, interceptor, connectivityStream), "Cannot return null from a non-@Nullable @Provides method");
  }
}
