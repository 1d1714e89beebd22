/*
 * Builds a DriverStream by reading a JsonCache and a Driver from their providers on every get()
 * and handing both to the companion's driver stream method through the static proxy. Nothing is
 * cached: two get() calls read both providers twice and call the module method twice. A caller
 * that needs one shared stream has to wrap this factory in a caching provider.
 */
package com.galbetix.driver.module.signedin;

import com.galbetix.driver.common.storage.JsonCache;
import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.toolkit.model.Driver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignedInBuilder_Module_Companion_DriverStream$app_4_6_0_721_releaseFactory implements Factory<DriverStream> {
  private final SignedInBuilder.Module.Companion module;

  private final Provider<JsonCache> cacheProvider;

  private final Provider<Driver> driverProvider;

  public SignedInBuilder_Module_Companion_DriverStream$app_4_6_0_721_releaseFactory(
      SignedInBuilder.Module.Companion module, Provider<JsonCache> cacheProvider,
      Provider<Driver> driverProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.driverProvider = driverProvider;
  }

  @Override
  public DriverStream get() {
    // The cache is read before the driver, matching the proxy's parameter order. If either
    // provider throws, the module method is never reached.
    return proxyDriverStream$app_4_6_0_721_release(module, cacheProvider.get(), driverProvider.get());
  }

  public static SignedInBuilder_Module_Companion_DriverStream$app_4_6_0_721_releaseFactory create(
      SignedInBuilder.Module.Companion module, Provider<JsonCache> cacheProvider,
      Provider<Driver> driverProvider) {
    return new SignedInBuilder_Module_Companion_DriverStream$app_4_6_0_721_releaseFactory(module, cacheProvider,
        driverProvider);
  }

  public static DriverStream proxyDriverStream$app_4_6_0_721_release(SignedInBuilder.Module.Companion instance,
      JsonCache cache, Driver driver) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNull(instance.driverStream$app_4_6_0_721_release(cache, driver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
