/*
 * Returns the realtime URL from the static NetworkModule.realtimeUrl method, and throws a
 * NullPointerException when that method returns null.
 */
package com.galbetix.toolkit.api.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_RealtimeUrl$app_4_6_0_721_releaseFactory implements Factory<String> {
  private static final NetworkModule_RealtimeUrl$app_4_6_0_721_releaseFactory INSTANCE = new NetworkModule_RealtimeUrl$app_4_6_0_721_releaseFactory();

  @Override
  public String get() {
    return proxyRealtimeUrl$app_4_6_0_721_release();
  }

  public static NetworkModule_RealtimeUrl$app_4_6_0_721_releaseFactory create() {
    // Always returns the same instance, since the factory has no fields and takes no inputs.
    return INSTANCE;
  }

  public static String proxyRealtimeUrl$app_4_6_0_721_release() {
    return Preconditions.checkNotNull(NetworkModule.realtimeUrl$app_4_6_0_721_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
