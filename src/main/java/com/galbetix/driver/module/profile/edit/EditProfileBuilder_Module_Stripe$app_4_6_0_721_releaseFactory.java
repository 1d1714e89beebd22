/*
 * Supplies a Stripe client by taking a Context from its provider and passing it to the module's
 * static stripe method; no client is stored, so each get() call runs that method again.
 */
package com.galbetix.driver.module.profile.edit;

import android.content.Context;

import com.stripe.android.Stripe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileBuilder_Module_Stripe$app_4_6_0_721_releaseFactory implements Factory<Stripe> {
  private final Provider<Context> contextProvider;

  public EditProfileBuilder_Module_Stripe$app_4_6_0_721_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Stripe get() {
    // The Context is fetched on every call rather than held, so each call uses whatever the
    // context provider yields at that moment.
    return proxyStripe$app_4_6_0_721_release(contextProvider.get());
  }

  public static EditProfileBuilder_Module_Stripe$app_4_6_0_721_releaseFactory create(Provider<Context> contextProvider) {
    return new EditProfileBuilder_Module_Stripe$app_4_6_0_721_releaseFactory(contextProvider);
  }

  /** Proxies {@link EditProfileBuilder.Module#stripe$app_4_6_0_721_release(Context)}. */
  public static Stripe proxyStripe$app_4_6_0_721_release(Context context) {
    // A null result from the module method is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        EditProfileBuilder.Module.stripe$app_4_6_0_721_release(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
