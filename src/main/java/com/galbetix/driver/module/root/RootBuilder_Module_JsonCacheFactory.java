/*
 * Supplies a JsonCache by passing a Context and a Gson instance to the static
 * RootBuilder.Module.jsonCache(...). Both providers are stored at construction and queried only in
 * get(). The module method runs again on every call, and a null result is rejected.
 */
package com.galbetix.driver.module.root;

import android.content.Context;

import com.galbetix.driver.common.storage.JsonCache;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_JsonCacheFactory implements Factory<JsonCache> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public RootBuilder_Module_JsonCacheFactory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonCache get() {
    // Context is fetched before Gson because Java evaluates arguments left to right; if the
    // context provider throws, the Gson provider is never asked.
    return proxyJsonCache(contextProvider.get(), gsonProvider.get());
  }

  public static RootBuilder_Module_JsonCacheFactory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new RootBuilder_Module_JsonCacheFactory(contextProvider, gsonProvider);
  }

  public static JsonCache proxyJsonCache(Context context, Gson gson) {
    // A null from jsonCache(...) becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(RootBuilder.Module.jsonCache(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
