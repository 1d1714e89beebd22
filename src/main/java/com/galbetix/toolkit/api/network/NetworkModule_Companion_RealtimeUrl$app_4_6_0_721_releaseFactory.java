/*
 * Supplies a realtime URL string from realtimeUrl on the held NetworkModule.Companion, and throws
 * a NullPointerException if the module returns null.
 */
package com.galbetix.toolkit.api.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_Companion_RealtimeUrl$app_4_6_0_721_releaseFactory implements Factory<String> {
  private final NetworkModule.Companion module;

  public NetworkModule_Companion_RealtimeUrl$app_4_6_0_721_releaseFactory(
      NetworkModule.Companion module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Calls the module method again on every get(), because this class keeps no copy of the
    // string.
    return proxyRealtimeUrl$app_4_6_0_721_release(module);
  }

  public static NetworkModule_Companion_RealtimeUrl$app_4_6_0_721_releaseFactory create(
      NetworkModule.Companion module) {
    return new NetworkModule_Companion_RealtimeUrl$app_4_6_0_721_releaseFactory(module);
  }

  /**
   * Gives code that already holds a Companion the same null-checked value that get() returns,
   * without a factory instance.
   */
  public static String proxyRealtimeUrl$app_4_6_0_721_release(NetworkModule.Companion instance) {
    return Preconditions.checkNotNull(instance.realtimeUrl$app_4_6_0_721_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
