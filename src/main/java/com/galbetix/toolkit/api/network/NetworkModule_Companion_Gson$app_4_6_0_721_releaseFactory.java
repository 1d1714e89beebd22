/*
 * Produces a Gson by calling gson on the NetworkModule.Companion held since construction, and
 * throws a NullPointerException if that call returns null.
 */
package com.galbetix.toolkit.api.network;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_Companion_Gson$app_4_6_0_721_releaseFactory implements Factory<Gson> {
  private final NetworkModule.Companion module;

  public NetworkModule_Companion_Gson$app_4_6_0_721_releaseFactory(NetworkModule.Companion module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Goes back to the module on every call, so whether callers share one Gson depends only on
    // what the module method returns.
    return proxyGson$app_4_6_0_721_release(module);
  }

  public static NetworkModule_Companion_Gson$app_4_6_0_721_releaseFactory create(
      NetworkModule.Companion module) {
    return new NetworkModule_Companion_Gson$app_4_6_0_721_releaseFactory(module);
  }

  public static Gson proxyGson$app_4_6_0_721_release(NetworkModule.Companion instance) {
    return Preconditions.checkNotNull(instance.gson$app_4_6_0_721_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
