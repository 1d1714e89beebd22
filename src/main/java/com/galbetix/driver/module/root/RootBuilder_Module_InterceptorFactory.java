/*
 * Supplies the AuthorizedInterceptor by passing a JsonCache to the static
 * RootBuilder.Module.interceptor(...). The cache is resolved only inside get(), once per call. A
 * null interceptor is rejected rather than returned.
 */
package com.galbetix.driver.module.root;

import com.galbetix.driver.common.storage.JsonCache;
import com.galbetix.toolkit.api.network.AuthorizedInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_InterceptorFactory implements Factory<AuthorizedInterceptor> {
  private final Provider<JsonCache> cacheProvider;

  public RootBuilder_Module_InterceptorFactory(Provider<JsonCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AuthorizedInterceptor get() {
    // Each call asks the cache provider again and builds through the module again; no interceptor
    // is kept here.
    return proxyInterceptor(cacheProvider.get());
  }

  public static RootBuilder_Module_InterceptorFactory create(Provider<JsonCache> cacheProvider) {
    return new RootBuilder_Module_InterceptorFactory(cacheProvider);
  }

  public static AuthorizedInterceptor proxyInterceptor(JsonCache cache) {
    // Preconditions.checkNotNull throws a NullPointerException with the message below if
    // interceptor(...) returns null.
    return Preconditions.checkNotNull(RootBuilder.Module.interceptor(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
