/*
 * Supplies a NotificationProvider by passing a Context to the static
 * RootBuilder.Module.notificationProvider(...), with no module instance held. Each get() resolves
 * the Context, calls the static method again and rejects a null result.
 */
package com.galbetix.driver.module.root;

import android.content.Context;

import com.galbetix.driver.common.utility.NotificationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootBuilder_Module_NotificationProviderFactory implements Factory<NotificationProvider> {
  private final Provider<Context> contextProvider;

  public RootBuilder_Module_NotificationProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationProvider get() {
    // The Context is resolved per call; this factory keeps neither the Context nor any earlier
    // result.
    return proxyNotificationProvider(contextProvider.get());
  }

  public static RootBuilder_Module_NotificationProviderFactory create(
      Provider<Context> contextProvider) {
    return new RootBuilder_Module_NotificationProviderFactory(contextProvider);
  }

  public static NotificationProvider proxyNotificationProvider(Context context) {
    // A null from notificationProvider(...) becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(RootBuilder.Module.notificationProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
