/*
 * Supplies a ConnectivityStream by passing a Context to the static
 * FirebaseBuilder.Module.connectivityStream method, so no module instance is stored. get() reads
 * the context provider each time, and proxyConnectivityStream rejects a null result.
 */
package com.galbetix.driver.module.services.firebase;

import android.content.Context;

import com.galbetix.driver.common.streams.ConnectivityStream;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseBuilder_Module_ConnectivityStreamFactory implements Factory<ConnectivityStream> {
  private final Provider<Context> contextProvider;

  public FirebaseBuilder_Module_ConnectivityStreamFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityStream get() {
    return proxyConnectivityStream(contextProvider.get());
  }

  public static FirebaseBuilder_Module_ConnectivityStreamFactory create(
      Provider<Context> contextProvider) {
    return new FirebaseBuilder_Module_ConnectivityStreamFactory(contextProvider);
  }

  public static ConnectivityStream proxyConnectivityStream(Context context) {
    // Called statically on Module; a null return becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(FirebaseBuilder.Module.connectivityStream(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
