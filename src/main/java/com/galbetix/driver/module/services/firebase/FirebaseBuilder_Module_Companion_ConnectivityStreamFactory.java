/*
 * Supplies a ConnectivityStream by calling connectivityStream(context) on a
 * FirebaseBuilder.Module.Companion instance held by the factory, with the context drawn from its
 * provider. The companion object must be passed to create() and is reused on every get(). The
 * result is null-checked but not cached here, so each get() asks the companion again.
 */
package com.galbetix.driver.module.services.firebase;

import android.content.Context;

import com.galbetix.driver.common.streams.ConnectivityStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseBuilder_Module_Companion_ConnectivityStreamFactory implements Factory<ConnectivityStream> {
  private final FirebaseBuilder.Module.Companion module;

  private final Provider<Context> contextProvider;

  public FirebaseBuilder_Module_Companion_ConnectivityStreamFactory(FirebaseBuilder.Module.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityStream get() {
    // The context provider is called per request, so a scoped context provider is what keeps every
    // stream on one context.
    return proxyConnectivityStream(module, contextProvider.get());
  }

  public static FirebaseBuilder_Module_Companion_ConnectivityStreamFactory create(FirebaseBuilder.Module.Companion module, Provider<Context> contextProvider) {
    return new FirebaseBuilder_Module_Companion_ConnectivityStreamFactory(module, contextProvider);
  }

  public static ConnectivityStream proxyConnectivityStream(FirebaseBuilder.Module.Companion instance,
                                                           Context context) {
    // A null returned by the companion raises NullPointerException with this message rather than
    // entering the graph.
    return Preconditions.checkNotNull(
        instance.connectivityStream(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
