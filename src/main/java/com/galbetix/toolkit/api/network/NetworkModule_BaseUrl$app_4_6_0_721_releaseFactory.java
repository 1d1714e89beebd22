/*
 * Supplies the base URL string by calling the static NetworkModule.baseUrl method, and throws a
 * NullPointerException with the message below if that method returns null.
 */
package com.galbetix.toolkit.api.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_BaseUrl$app_4_6_0_721_releaseFactory implements Factory<String> {
  private static final NetworkModule_BaseUrl$app_4_6_0_721_releaseFactory INSTANCE = new NetworkModule_BaseUrl$app_4_6_0_721_releaseFactory();

  @Override
  public String get() {
    return proxyBaseUrl$app_4_6_0_721_release();
  }

  public static NetworkModule_BaseUrl$app_4_6_0_721_releaseFactory create() {
    // Hands back the same shared instance every time, which works because the factory has no
    // fields and takes no inputs.
    return INSTANCE;
  }

  public static String proxyBaseUrl$app_4_6_0_721_release() {
    return Preconditions.checkNotNull(NetworkModule.baseUrl$app_4_6_0_721_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
