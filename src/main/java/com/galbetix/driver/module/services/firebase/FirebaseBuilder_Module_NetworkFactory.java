/*
 * Supplies a DriverNetwork through the static FirebaseBuilder.Module.network method. It takes the
 * same five inputs as the Companion variant but holds no module instance. The constructor and
 * create() store five providers. Each get() resolves them in order and hands the values to
 * proxyNetwork, which calls the module and refuses a null result. The interceptor and connectivity
 * stream inputs are the values that InterceptorFactory and ConnectivityStreamFactory can supply
 * when they are bound to those providers.
 */
package com.galbetix.driver.module.services.firebase;

import com.galbetix.driver.common.streams.ConnectivityStream;
import com.galbetix.toolkit.api.network.AuthorizedInterceptor;
import com.galbetix.toolkit.api.network.DriverApi;
import com.galbetix.toolkit.api.network.DriverNetwork;
import com.galbetix.toolkit.api.network.RealtimeApi;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseBuilder_Module_NetworkFactory implements Factory<DriverNetwork> {
  /**
   * Provider of the DriverApi; it is resolved first on every get().
   */
  private final Provider<DriverApi> apiProvider;

  private final Provider<RealtimeApi> realtimeApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthorizedInterceptor> interceptorProvider;

  /**
   * Provider of the ConnectivityStream; it is resolved last, after the other four inputs.
   */
  private final Provider<ConnectivityStream> connectivityStreamProvider;

  public FirebaseBuilder_Module_NetworkFactory(Provider<DriverApi> apiProvider,
      Provider<RealtimeApi> realtimeApiProvider, Provider<Gson> gsonProvider,
      Provider<AuthorizedInterceptor> interceptorProvider,
      Provider<ConnectivityStream> connectivityStreamProvider) {
    this.apiProvider = apiProvider;
    this.realtimeApiProvider = realtimeApiProvider;
    this.gsonProvider = gsonProvider;
    this.interceptorProvider = interceptorProvider;
    this.connectivityStreamProvider = connectivityStreamProvider;
  }

  @Override
  public DriverNetwork get() {
    // All five providers are asked on each call with no caching. If one throws, the remaining
    // providers and the module are skipped.
    return proxyNetwork(apiProvider.get(), realtimeApiProvider.get(), gsonProvider.get(), interceptorProvider.get(), connectivityStreamProvider.get());
  }

  public static FirebaseBuilder_Module_NetworkFactory create(Provider<DriverApi> apiProvider,
      Provider<RealtimeApi> realtimeApiProvider, Provider<Gson> gsonProvider,
      Provider<AuthorizedInterceptor> interceptorProvider,
      Provider<ConnectivityStream> connectivityStreamProvider) {
    return new FirebaseBuilder_Module_NetworkFactory(apiProvider, realtimeApiProvider, gsonProvider, interceptorProvider, connectivityStreamProvider);
  }

  public static DriverNetwork proxyNetwork(DriverApi api, RealtimeApi realtimeApi, Gson gson,
      AuthorizedInterceptor interceptor, ConnectivityStream connectivityStream) {
    // The static module method builds the network; a null return becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(FirebaseBuilder.Module.network(api, realtimeApi, gson, interceptor, connectivityStream), "Cannot return null from a non-@Nullable @Provides method");
  }
}
