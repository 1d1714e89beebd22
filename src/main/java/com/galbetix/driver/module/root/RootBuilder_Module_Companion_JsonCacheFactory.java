/*
 * Builds a JsonCache from a Context and a Gson by calling jsonCache on the stored Companion
 * module. Each get() reads the context provider first, then the Gson provider, and calls the
 * module with both. No result is kept here, so repeated get() calls produce repeated module calls
 * unless the factory is wrapped in a caching provider.
 */
package com.galbetix.driver.module.root;

import android.content.Context;

import com.galbetix.driver.common.storage.JsonCache;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_JsonCacheFactory implements Factory<JsonCache> {
  private final RootBuilder.Module.Companion module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public RootBuilder_Module_Companion_JsonCacheFactory(
      RootBuilder.Module.Companion module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonCache get() {
    return proxyJsonCache(module, contextProvider.get(), gsonProvider.get());
  }

  public static RootBuilder_Module_Companion_JsonCacheFactory create(
      RootBuilder.Module.Companion module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new RootBuilder_Module_Companion_JsonCacheFactory(module, contextProvider, gsonProvider);
  }

  /**
   * A null cache from the module throws NullPointerException with the message below.
   */
  public static JsonCache proxyJsonCache(RootBuilder.Module.Companion instance, Context context, Gson gson) {
    return Preconditions.checkNotNull(
        instance.jsonCache(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
