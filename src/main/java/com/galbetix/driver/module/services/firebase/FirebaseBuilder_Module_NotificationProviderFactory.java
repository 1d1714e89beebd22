/*
 * Supplies a NotificationProvider from a Context through the static
 * FirebaseBuilder.Module.notificationProvider method. No module instance is held. The context is
 * resolved on each get(), and a null result is rejected.
 */
package com.galbetix.driver.module.services.firebase;

import android.content.Context;

import com.galbetix.driver.common.utility.NotificationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseBuilder_Module_NotificationProviderFactory implements Factory<NotificationProvider> {
  private final Provider<Context> contextProvider;

  public FirebaseBuilder_Module_NotificationProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationProvider get() {
    // The context is fetched per call, so each NotificationProvider is built from the current
    // context provider value.
    return proxyNotificationProvider(contextProvider.get());
  }

  public static FirebaseBuilder_Module_NotificationProviderFactory create(
      Provider<Context> contextProvider) {
    return new FirebaseBuilder_Module_NotificationProviderFactory(contextProvider);
  }

  public static NotificationProvider proxyNotificationProvider(Context context) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(FirebaseBuilder.Module.notificationProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
