/*
 * Supplies an AuthorizedInterceptor by calling interceptor(cache) on the stored
 * FirebaseBuilder.Module.Companion, with the JsonCache drawn from its provider. The interceptor is
 * built from the cache it is given, and nothing is memoized here. Each get() therefore fetches a
 * cache and builds again unless a caller wraps the factory.
 */
package com.galbetix.driver.module.services.firebase;

import com.galbetix.driver.common.storage.JsonCache;
import com.galbetix.toolkit.api.network.AuthorizedInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseBuilder_Module_Companion_InterceptorFactory implements Factory<AuthorizedInterceptor> {
  private final FirebaseBuilder.Module.Companion module;

  private final Provider<JsonCache> cacheProvider;

  public FirebaseBuilder_Module_Companion_InterceptorFactory(FirebaseBuilder.Module.Companion module, Provider<JsonCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AuthorizedInterceptor get() {
    // The cache is read from its provider at call time, so a scoped cache provider makes every
    // interceptor share one cache.
    return proxyInterceptor(module, cacheProvider.get());
  }

  public static FirebaseBuilder_Module_Companion_InterceptorFactory create(FirebaseBuilder.Module.Companion module, Provider<JsonCache> cacheProvider) {
    return new FirebaseBuilder_Module_Companion_InterceptorFactory(module, cacheProvider);
  }

  /**
   * A null result from the companion makes checkNotNull throw NullPointerException with this
   * message.
   */
  public static AuthorizedInterceptor proxyInterceptor(FirebaseBuilder.Module.Companion instance, JsonCache cache) {
    return Preconditions.checkNotNull(
        instance.interceptor(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
