/*
 * Supplies a ForegroundUtility by calling foregroundUtility(context) on the
 * FirebaseBuilder.Module.Companion instance stored at creation, with the context drawn from its
 * provider. No instance is kept between calls: each get() goes back to the companion and
 * null-checks what it returns.
 */
package com.galbetix.driver.module.services.firebase;

import android.content.Context;

import com.galbetix.driver.common.utility.ForegroundUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseBuilder_Module_Companion_ForegroundUtilityFactory implements Factory<ForegroundUtility> {
  private final FirebaseBuilder.Module.Companion module;

  private final Provider<Context> contextProvider;

  public FirebaseBuilder_Module_Companion_ForegroundUtilityFactory(FirebaseBuilder.Module.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForegroundUtility get() {
    // Both the companion and the provider must be non-null before get() runs, or the call fails
    // with NullPointerException.
    return proxyForegroundUtility(module, contextProvider.get());
  }

  public static FirebaseBuilder_Module_Companion_ForegroundUtilityFactory create(FirebaseBuilder.Module.Companion module, Provider<Context> contextProvider) {
    return new FirebaseBuilder_Module_Companion_ForegroundUtilityFactory(module, contextProvider);
  }

  /**
   * Static entry for callers that already hold the companion and a Context; the same null check
   * applies.
   */
  public static ForegroundUtility proxyForegroundUtility(FirebaseBuilder.Module.Companion instance, Context context) {
    return Preconditions.checkNotNull(
        instance.foregroundUtility(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
