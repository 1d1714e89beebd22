/*
 * Supplies a LocationStream by passing a ReactiveLocationProvider to the static
 * RootBuilder.Module.locationStream(...). The location provider is resolved only inside get(),
 * once per call. The module method's result is checked for null before it is returned.
 */
package com.galbetix.driver.module.root;

import com.galbetix.driver.common.streams.LocationStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class RootBuilder_Module_LocationStreamFactory implements Factory<LocationStream> {
  /**
   * Despite its name, this field holds a javax.inject.Provider that yields the location provider,
   * not the location provider itself; get() unwraps it.
   */
  private final Provider<ReactiveLocationProvider> reactiveLocationProvider;

  public RootBuilder_Module_LocationStreamFactory(
      Provider<ReactiveLocationProvider> reactiveLocationProvider) {
    this.reactiveLocationProvider = reactiveLocationProvider;
  }

  @Override
  public LocationStream get() {
    // Unwraps the injected provider and passes the resulting ReactiveLocationProvider on; this
    // happens again on every call.
    return proxyLocationStream(reactiveLocationProvider.get());
  }

  public static RootBuilder_Module_LocationStreamFactory create(
      Provider<ReactiveLocationProvider> reactiveLocationProvider) {
    return new RootBuilder_Module_LocationStreamFactory(reactiveLocationProvider);
  }

  public static LocationStream proxyLocationStream(ReactiveLocationProvider reactiveLocationProvider) {
    // Preconditions.checkNotNull rejects a null stream with a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(RootBuilder.Module.locationStream(reactiveLocationProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
