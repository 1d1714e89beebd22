/*
 * Turns a Context into a ConnectivityStream by calling connectivityStream on the stored Companion
 * module. The factory keeps the module and context provider it was created with. Each get() reads
 * the provider and calls the module again, so sharing one stream depends on a caching wrapper
 * around this factory.
 */
package com.galbetix.driver.module.root;

import android.content.Context;

import com.galbetix.driver.common.streams.ConnectivityStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_ConnectivityStreamFactory
    implements Factory<ConnectivityStream> {
  private final RootBuilder.Module.Companion module;

  private final Provider<Context> contextProvider;

  public RootBuilder_Module_Companion_ConnectivityStreamFactory(
      RootBuilder.Module.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityStream get() {
    return proxyConnectivityStream(module, contextProvider.get());
  }

  public static RootBuilder_Module_Companion_ConnectivityStreamFactory create(
      RootBuilder.Module.Companion module, Provider<Context> contextProvider) {
    return new RootBuilder_Module_Companion_ConnectivityStreamFactory(module, contextProvider);
  }

  /**
   * Rejects a null result from the module with NullPointerException and the message below.
   */
  public static ConnectivityStream proxyConnectivityStream(RootBuilder.Module.Companion instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.connectivityStream(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
