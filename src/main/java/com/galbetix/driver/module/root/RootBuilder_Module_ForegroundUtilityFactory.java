/*
 * Supplies a ForegroundUtility by passing a Context to the static
 * RootBuilder.Module.foregroundUtility(...), with no module instance involved. Each get() resolves
 * the Context, calls the static method again and rejects a null result.
 */
package com.galbetix.driver.module.root;

import android.content.Context;

import com.galbetix.driver.common.utility.ForegroundUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_ForegroundUtilityFactory implements Factory<ForegroundUtility> {
  private final Provider<Context> contextProvider;

  public RootBuilder_Module_ForegroundUtilityFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ForegroundUtility get() {
    // The Context is resolved per call, so this factory holds only the provider and never a
    // Context.
    return proxyForegroundUtility(contextProvider.get());
  }

  public static RootBuilder_Module_ForegroundUtilityFactory create(
      Provider<Context> contextProvider) {
    return new RootBuilder_Module_ForegroundUtilityFactory(contextProvider);
  }

  public static ForegroundUtility proxyForegroundUtility(Context context) {
    // A null from foregroundUtility(...) becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(RootBuilder.Module.foregroundUtility(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
