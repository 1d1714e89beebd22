/*
 * Supplies a NotificationProvider by passing a Context to notificationProvider(...) on a held
 * RootBuilder.Module.Companion and rejecting a null result. Construction stores the module and the
 * context provider. Each get() fetches a Context and calls the module method again.
 */
package com.galbetix.driver.module.root;

import android.content.Context;

import com.galbetix.driver.common.utility.NotificationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_Companion_NotificationProviderFactory implements Factory<NotificationProvider> {
  private final RootBuilder.Module.Companion module;

  private final Provider<Context> contextProvider;

  public RootBuilder_Module_Companion_NotificationProviderFactory(
      RootBuilder.Module.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationProvider get() {
    // The Context is fetched on every call rather than once at construction, so each call uses
    // whatever the context provider returns at that moment.
    return proxyNotificationProvider(module, contextProvider.get());
  }

  public static RootBuilder_Module_Companion_NotificationProviderFactory create(
      RootBuilder.Module.Companion module, Provider<Context> contextProvider) {
    return new RootBuilder_Module_Companion_NotificationProviderFactory(module, contextProvider);
  }

  public static NotificationProvider proxyNotificationProvider(
      RootBuilder.Module.Companion instance, Context context) {
    // A null from notificationProvider(...) becomes a NullPointerException with the message below
    // instead of reaching the caller.
    return Preconditions.checkNotNull(instance.notificationProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
