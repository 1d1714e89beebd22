/*
 * Supplies a JsonCache built by the static FirebaseBuilder.Module.jsonCache method from a Context
 * and a Gson instance. Both come from providers that are resolved on each get(), and
 * proxyJsonCache rejects a null result.
 */
package com.galbetix.driver.module.services.firebase;

import android.content.Context;

import com.galbetix.driver.common.storage.JsonCache;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseBuilder_Module_JsonCacheFactory implements Factory<JsonCache> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public FirebaseBuilder_Module_JsonCacheFactory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonCache get() {
    // The context is requested before gson, so a failing context provider stops the call before
    // gson is asked.
    return proxyJsonCache(contextProvider.get(), gsonProvider.get());
  }

  public static FirebaseBuilder_Module_JsonCacheFactory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new FirebaseBuilder_Module_JsonCacheFactory(contextProvider, gsonProvider);
  }

  public static JsonCache proxyJsonCache(Context context, Gson gson) {
    // Fails with a NullPointerException and this message if jsonCache returns null.
    return Preconditions.checkNotNull(FirebaseBuilder.Module.jsonCache(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
