/*
 * Supplies a DriverStream built from a JsonCache and a Driver by handing both to
 * SignedInBuilder.Module's driverStream method. A null result becomes an exception instead of
 * being passed on. The constructor and create only store the two providers, so nothing is looked
 * up until get runs.
 */
package com.galbetix.driver.module.signedin;

import com.galbetix.driver.common.storage.JsonCache;
import com.galbetix.driver.common.streams.DriverStream;
import com.galbetix.toolkit.model.Driver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignedInBuilder_Module_DriverStream$app_4_6_0_721_releaseFactory implements Factory<DriverStream> {
    private final Provider<JsonCache> cacheProvider;

    private final Provider<Driver> driverProvider;

    public SignedInBuilder_Module_DriverStream$app_4_6_0_721_releaseFactory(
            Provider<JsonCache> cacheProvider, Provider<Driver> driverProvider) {

        this.cacheProvider = cacheProvider;
        this.driverProvider = driverProvider;
    }

    @Override
    public DriverStream get() {
        // Both providers are read again on every call, so whether repeated calls share the same
        // cache and driver depends on how those providers are scoped.
        return proxyDriverStream$app_4_6_0_721_release(cacheProvider.get(), driverProvider.get());
    }

    public static SignedInBuilder_Module_DriverStream$app_4_6_0_721_releaseFactory create(
            Provider<JsonCache> cacheProvider, Provider<Driver> driverProvider) {
        return new SignedInBuilder_Module_DriverStream$app_4_6_0_721_releaseFactory(cacheProvider, driverProvider);
    }

    public static DriverStream proxyDriverStream$app_4_6_0_721_release(JsonCache cache, Driver driver) {
        return Preconditions.checkNotNull(
                SignedInBuilder.Module.driverStream$app_4_6_0_721_release(cache, driver),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
