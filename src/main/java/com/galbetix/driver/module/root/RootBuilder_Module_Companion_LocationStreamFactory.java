/*
 * Builds a LocationStream from a ReactiveLocationProvider by calling locationStream on the stored
 * Companion module. The location provider is read from the Provider given to create each time
 * get() runs. Since this factory stores no result, every get() yields whatever a fresh module call
 * returns, and one shared stream needs a caching wrapper.
 */
package com.galbetix.driver.module.root;

import com.galbetix.driver.common.streams.LocationStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class RootBuilder_Module_Companion_LocationStreamFactory
    implements Factory<LocationStream> {
  private final RootBuilder.Module.Companion module;

  private final Provider<ReactiveLocationProvider> reactiveLocationProvider;

  public RootBuilder_Module_Companion_LocationStreamFactory(
      RootBuilder.Module.Companion module, Provider<ReactiveLocationProvider> reactiveLocationProvider) {
    this.module = module;
    this.reactiveLocationProvider = reactiveLocationProvider;
  }

  @Override
  public LocationStream get() {
    return proxyLocationStream(module, reactiveLocationProvider.get());
  }

  public static RootBuilder_Module_Companion_LocationStreamFactory create(
      RootBuilder.Module.Companion module, Provider<ReactiveLocationProvider> reactiveLocationProvider) {
    return new RootBuilder_Module_Companion_LocationStreamFactory(module, reactiveLocationProvider);
  }

  /**
   * Rejects a null stream from the module with NullPointerException, so callers of get() never
   * receive null.
   */
  public static LocationStream proxyLocationStream(RootBuilder.Module.Companion instance,
      ReactiveLocationProvider locationProvider) {
    return Preconditions.checkNotNull(
        instance.locationStream(locationProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
