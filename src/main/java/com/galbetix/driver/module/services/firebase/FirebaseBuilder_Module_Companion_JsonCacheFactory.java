/*
 * Supplies a JsonCache by calling jsonCache(context, gson) on the stored
 * FirebaseBuilder.Module.Companion, with both arguments drawn from their providers on each
 * request. The context is fetched before the Gson instance, and the combined result is
 * null-checked. Nothing is cached, so a single shared cache requires the caller to wrap this
 * factory, for example in DoubleCheck.
 */
package com.galbetix.driver.module.services.firebase;

import android.content.Context;

import com.galbetix.driver.common.storage.JsonCache;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseBuilder_Module_Companion_JsonCacheFactory implements Factory<JsonCache> {
  private final FirebaseBuilder.Module.Companion module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public FirebaseBuilder_Module_Companion_JsonCacheFactory(FirebaseBuilder.Module.Companion module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonCache get() {
    // Both providers are called on every get(), so a new Gson instance per call is possible if its
    // provider is unscoped.
    return proxyJsonCache(module, contextProvider.get(), gsonProvider.get());
  }

  public static FirebaseBuilder_Module_Companion_JsonCacheFactory create(FirebaseBuilder.Module.Companion module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new FirebaseBuilder_Module_Companion_JsonCacheFactory(module, contextProvider, gsonProvider);
  }

  /**
   * Static entry for callers holding the companion, context and Gson directly; a null cache
   * triggers NullPointerException with this message.
   */
  public static JsonCache proxyJsonCache(FirebaseBuilder.Module.Companion instance, Context context, Gson gson) {
    return Preconditions.checkNotNull(
        instance.jsonCache(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
