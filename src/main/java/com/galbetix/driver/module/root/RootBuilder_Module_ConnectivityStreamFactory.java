/*
 * Supplies a ConnectivityStream by passing a Context to the static
 * RootBuilder.Module.connectivityStream(...). No module instance is needed, so the Context
 * provider is the only state. Each get() resolves the Context and calls the static method again,
 * rejecting a null result.
 */
package com.galbetix.driver.module.root;

import android.content.Context;

import com.galbetix.driver.common.streams.ConnectivityStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_ConnectivityStreamFactory implements Factory<ConnectivityStream> {
  private final Provider<Context> contextProvider;

  public RootBuilder_Module_ConnectivityStreamFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityStream get() {
    // The Context is resolved per call; nothing produced by an earlier call is reused.
    return proxyConnectivityStream(contextProvider.get());
  }

  public static RootBuilder_Module_ConnectivityStreamFactory create(
      Provider<Context> contextProvider) {
    return new RootBuilder_Module_ConnectivityStreamFactory(contextProvider);
  }

  public static ConnectivityStream proxyConnectivityStream(Context context) {
    // Preconditions.checkNotNull turns a null from connectivityStream(...) into a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(RootBuilder.Module.connectivityStream(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
