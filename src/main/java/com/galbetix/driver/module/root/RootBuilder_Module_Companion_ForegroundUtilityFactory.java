/*
 * Turns a Context into a ForegroundUtility by calling foregroundUtility on the stored Companion
 * module. The module and context provider are fixed at creation. Each get() reads the provider and
 * asks the module anew, so this factory never returns a cached instance on its own.
 */
package com.galbetix.driver.module.root;

import android.content.Context;

import com.galbetix.driver.common.utility.ForegroundUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_ForegroundUtilityFactory
    implements Factory<ForegroundUtility> {
  private final RootBuilder.Module.Companion module;

  private final Provider<Context> contextProvider;

  public RootBuilder_Module_Companion_ForegroundUtilityFactory(
      RootBuilder.Module.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForegroundUtility get() {
    return proxyForegroundUtility(module, contextProvider.get());
  }

  public static RootBuilder_Module_Companion_ForegroundUtilityFactory create(
      RootBuilder.Module.Companion module, Provider<Context> contextProvider) {
    return new RootBuilder_Module_Companion_ForegroundUtilityFactory(module, contextProvider);
  }

  /**
   * Rejects a null result from the module with NullPointerException and the message below.
   */
  public static ForegroundUtility proxyForegroundUtility(RootBuilder.Module.Companion instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.foregroundUtility(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
