/*
 * Supplies a NotificationProvider by taking a Context from its provider and passing it to the
 * Companion instance's notificationProvider method. The constructor and create() only store the
 * two references, and all the work happens in get().
 */
package com.galbetix.driver.module.services.firebase;

import android.content.Context;

import com.galbetix.driver.common.utility.NotificationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseBuilder_Module_Companion_NotificationProviderFactory implements Factory<NotificationProvider> {
  private final FirebaseBuilder.Module.Companion module;

  private final Provider<Context> contextProvider;

  public FirebaseBuilder_Module_Companion_NotificationProviderFactory(
      FirebaseBuilder.Module.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationProvider get() {
    // A Context is fetched again on each get(), so the module receives whatever the context
    // provider currently returns.
    return proxyNotificationProvider(module, contextProvider.get());
  }

  public static FirebaseBuilder_Module_Companion_NotificationProviderFactory create(
      FirebaseBuilder.Module.Companion module, Provider<Context> contextProvider) {
    return new FirebaseBuilder_Module_Companion_NotificationProviderFactory(module, contextProvider);
  }

  public static NotificationProvider proxyNotificationProvider(
      FirebaseBuilder.Module.Companion instance, Context context) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.notificationProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
