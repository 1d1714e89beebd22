/*
 * Builds an AuthorizedInterceptor from a JsonCache by calling interceptor on the stored Companion
 * module. The cache comes from the provider passed to create, read again on each get(). Whether
 * successive interceptors share one cache depends on whether that provider caches, not on this
 * factory.
 */
package com.galbetix.driver.module.root;

import com.galbetix.driver.common.storage.JsonCache;
import com.galbetix.toolkit.api.network.AuthorizedInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_InterceptorFactory
    implements Factory<AuthorizedInterceptor> {
  private final RootBuilder.Module.Companion module;

  private final Provider<JsonCache> cacheProvider;

  public RootBuilder_Module_Companion_InterceptorFactory(
      RootBuilder.Module.Companion module, Provider<JsonCache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AuthorizedInterceptor get() {
    return proxyInterceptor(module, cacheProvider.get());
  }

  public static RootBuilder_Module_Companion_InterceptorFactory create(
      RootBuilder.Module.Companion module, Provider<JsonCache> cacheProvider) {
    return new RootBuilder_Module_Companion_InterceptorFactory(module, cacheProvider);
  }

  /**
   * A null interceptor from the module is turned into a NullPointerException instead of being
   * returned.
   */
  public static AuthorizedInterceptor proxyInterceptor(RootBuilder.Module.Companion instance,
      JsonCache cache) {
    return Preconditions.checkNotNull(
        instance.interceptor(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
