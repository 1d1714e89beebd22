/*
 * Supplies a ReactiveLocationProvider by passing a Context to the static
 * RootBuilder.Module.reactiveLocationProvider(...). No module instance is held; the context
 * provider is the only state. Each get() calls the static method again and rejects a null result.
 */
package com.galbetix.driver.module.root;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class RootBuilder_Module_ReactiveLocationProviderFactory implements Factory<ReactiveLocationProvider> {
  private final Provider<Context> contextProvider;

  public RootBuilder_Module_ReactiveLocationProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReactiveLocationProvider get() {
    // The Context is resolved on each call, so building the factory never touches the context
    // provider.
    return proxyReactiveLocationProvider(contextProvider.get());
  }

  public static RootBuilder_Module_ReactiveLocationProviderFactory create(
      Provider<Context> contextProvider) {
    return new RootBuilder_Module_ReactiveLocationProviderFactory(contextProvider);
  }

  public static ReactiveLocationProvider proxyReactiveLocationProvider(Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with the message below if
    // reactiveLocationProvider(...) returns null.
    return Preconditions.checkNotNull(RootBuilder.Module.reactiveLocationProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
