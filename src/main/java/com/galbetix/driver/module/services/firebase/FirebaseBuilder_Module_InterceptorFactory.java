/*
 * Supplies an AuthorizedInterceptor built from a JsonCache by the static
 * FirebaseBuilder.Module.interceptor method. The cache comes from cacheProvider on every get(),
 * and proxyInterceptor throws if the module returns null.
 */
package com.galbetix.driver.module.services.firebase;

import com.galbetix.driver.common.storage.JsonCache;
import com.galbetix.toolkit.api.network.AuthorizedInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseBuilder_Module_InterceptorFactory implements Factory<AuthorizedInterceptor> {
  private final Provider<JsonCache> cacheProvider;

  public FirebaseBuilder_Module_InterceptorFactory(Provider<JsonCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AuthorizedInterceptor get() {
    return proxyInterceptor(cacheProvider.get());
  }

  public static FirebaseBuilder_Module_InterceptorFactory create(
      Provider<JsonCache> cacheProvider) {
    return new FirebaseBuilder_Module_InterceptorFactory(cacheProvider);
  }

  public static AuthorizedInterceptor proxyInterceptor(JsonCache cache) {
    // A null interceptor is rejected with a NullPointerException before it can reach any consumer
    // of this factory.
    return Preconditions.checkNotNull(FirebaseBuilder.Module.interceptor(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
