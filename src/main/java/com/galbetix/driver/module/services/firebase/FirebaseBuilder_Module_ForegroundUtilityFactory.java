/*
 * Supplies a ForegroundUtility by passing a Context to the static
 * FirebaseBuilder.Module.foregroundUtility method. No module instance is held. get() reads the
 * context provider on every call, and proxyForegroundUtility throws if the module returns null.
 */
package com.galbetix.driver.module.services.firebase;

import android.content.Context;

import com.galbetix.driver.common.utility.ForegroundUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseBuilder_Module_ForegroundUtilityFactory implements Factory<ForegroundUtility> {
  private final Provider<Context> contextProvider;

  public FirebaseBuilder_Module_ForegroundUtilityFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ForegroundUtility get() {
    // The context provider is resolved per call, so nothing is kept between calls to get().
    return proxyForegroundUtility(contextProvider.get());
  }

  public static FirebaseBuilder_Module_ForegroundUtilityFactory create(
      Provider<Context> contextProvider) {
    return new FirebaseBuilder_Module_ForegroundUtilityFactory(contextProvider);
  }

  public static ForegroundUtility proxyForegroundUtility(Context context) {
    return Preconditions.checkNotNull(FirebaseBuilder.Module.foregroundUtility(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
