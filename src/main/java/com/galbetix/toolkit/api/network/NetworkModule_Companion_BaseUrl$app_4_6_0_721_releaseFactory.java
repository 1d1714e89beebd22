/*
 * Supplies the base URL string by calling baseUrl on the NetworkModule.Companion held since
 * construction, and turns a null result into a NullPointerException.
 */
package com.galbetix.toolkit.api.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_Companion_BaseUrl$app_4_6_0_721_releaseFactory implements Factory<String> {
  /**
   * The Companion that every get() reads the URL from; it is set once in the constructor and never
   * replaced.
   */
  private final NetworkModule.Companion module;

  public NetworkModule_Companion_BaseUrl$app_4_6_0_721_releaseFactory(
      NetworkModule.Companion module) {
    this.module = module;
  }

  @Override
  public String get() {
    return proxyBaseUrl$app_4_6_0_721_release(module);
  }

  public static NetworkModule_Companion_BaseUrl$app_4_6_0_721_releaseFactory create(
      NetworkModule.Companion module) {
    return new NetworkModule_Companion_BaseUrl$app_4_6_0_721_releaseFactory(module);
  }

  /**
   * Lets code that already holds a Companion get the same null-checked URL without creating a
   * factory; get() routes through here too.
   */
  public static String proxyBaseUrl$app_4_6_0_721_release(NetworkModule.Companion instance) {
    return Preconditions.checkNotNull(instance.baseUrl$app_4_6_0_721_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
