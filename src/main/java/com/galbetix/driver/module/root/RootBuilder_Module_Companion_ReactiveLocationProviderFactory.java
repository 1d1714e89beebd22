/*
 * Supplies a ReactiveLocationProvider by passing a Context to reactiveLocationProvider(...) on a
 * held RootBuilder.Module.Companion. The Context is resolved only inside get(), once per call, and
 * the module method runs again on each call. A null result is turned into an exception rather than
 * returned.
 */
package com.galbetix.driver.module.root;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class RootBuilder_Module_Companion_ReactiveLocationProviderFactory implements Factory<ReactiveLocationProvider> {
  private final RootBuilder.Module.Companion module;

  private final Provider<Context> contextProvider;

  public RootBuilder_Module_Companion_ReactiveLocationProviderFactory(
      RootBuilder.Module.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReactiveLocationProvider get() {
    // The Context is resolved here rather than in the constructor, so building this factory never
    // touches the context provider.
    return proxyReactiveLocationProvider(module, contextProvider.get());
  }

  public static RootBuilder_Module_Companion_ReactiveLocationProviderFactory create(
      RootBuilder.Module.Companion module, Provider<Context> contextProvider) {
    return new RootBuilder_Module_Companion_ReactiveLocationProviderFactory(module, contextProvider);
  }

  public static ReactiveLocationProvider proxyReactiveLocationProvider(
      RootBuilder.Module.Companion instance, Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with the message below if
    // reactiveLocationProvider(...) returns null.
    return Preconditions.checkNotNull(instance.reactiveLocationProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
