/*
 * Returns the Gson from the static NetworkModule.gson method, and throws a NullPointerException if
 * that method returns null.
 */
package com.galbetix.toolkit.api.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_Gson$app_4_6_0_721_releaseFactory implements Factory<Gson> {
  /**
   * One shared instance serves all callers; this is possible because the factory has no fields and
   * nothing that differs per caller.
   */
  private static final NetworkModule_Gson$app_4_6_0_721_releaseFactory INSTANCE = new NetworkModule_Gson$app_4_6_0_721_releaseFactory();

  @Override
  public Gson get() {
    return proxyGson$app_4_6_0_721_release();
  }

  public static NetworkModule_Gson$app_4_6_0_721_releaseFactory create() {
    return INSTANCE;
  }

  public static Gson proxyGson$app_4_6_0_721_release() {
    return Preconditions.checkNotNull(NetworkModule.gson$app_4_6_0_721_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
