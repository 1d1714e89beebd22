/*
 * Supplies a DriverNetwork to the Dagger graph by taking one value from each of five providers and
 * passing them, with a FirebaseBuilder.Module.Companion instance, to that instance's network
 * method. The constructor and create() only store references. Every get() resolves all five
 * providers and then calls proxyNetwork, which is the one place that invokes the module and checks
 * its result. Nothing is cached here, so the module method runs on each get() call.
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

public final class FirebaseBuilder_Module_Companion_NetworkFactory implements Factory<DriverNetwork> {
  /**
   * Companion instance that does the construction; it is held because network is an instance
   * method on it, not a static one.
   */
  private final FirebaseBuilder.Module.Companion module;

  private final Provider<DriverApi> apiProvider;

  private final Provider<RealtimeApi> realtimeApiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthorizedInterceptor> interceptorProvider;

  private final Provider<ConnectivityStream> connectivityStreamProvider;

  public FirebaseBuilder_Module_Companion_NetworkFactory(FirebaseBuilder.Module.Companion module,
      Provider<DriverApi> apiProvider, Provider<RealtimeApi> realtimeApiProvider,
      Provider<Gson> gsonProvider, Provider<AuthorizedInterceptor> interceptorProvider,
      Provider<ConnectivityStream> connectivityStreamProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.realtimeApiProvider = realtimeApiProvider;
    this.gsonProvider = gsonProvider;
    this.interceptorProvider = interceptorProvider;
    this.connectivityStreamProvider = connectivityStreamProvider;
  }

  @Override
  public DriverNetwork get() {
    // Providers are asked in argument order: api, realtime api, gson, interceptor, then
    // connectivity stream. If one of them throws, the later ones are never asked and the module is
    // never called.
    return proxyNetwork(module, apiProvider.get(), realtimeApiProvider.get(), gsonProvider.get(), interceptorProvider.get(), connectivityStreamProvider.get());
  }

  public static FirebaseBuilder_Module_Companion_NetworkFactory create(
      FirebaseBuilder.Module.Companion module, Provider<DriverApi> apiProvider,
      Provider<RealtimeApi> realtimeApiProvider, Provider<Gson> gsonProvider,
      Provider<AuthorizedInterceptor> interceptorProvider,
      Provider<ConnectivityStream> connectivityStreamProvider) {
    return new FirebaseBuilder_Module_Companion_NetworkFactory(module, apiProvider, realtimeApiProvider, gsonProvider, interceptorProvider, connectivityStreamProvider);
  }

  public static DriverNetwork proxyNetwork(FirebaseBuilder.Module.Companion instance,
      DriverApi api, RealtimeApi realtimeApi, Gson gson, AuthorizedInterceptor interceptor,
      ConnectivityStream connectivityStream) {
    // If network returns null, checkNotNull throws a NullPointerException with this message, so
    // get() never hands null to its caller.
    return Preconditions.checkNotNull(instance.network(api, realtimeApi, gson, interceptor, connectivityStream), "Cannot return null from a non-@Nullable @Provides method");
  }
}
