/*
 * Provides a Stripe object by passing a Context from its provider to stripe$app_4_6_0_721_release
 * on a held EditProfileBuilder.Module.Companion, rejecting a null result.
 */
package com.galbetix.driver.module.profile.edit;

import android.content.Context;

import com.stripe.android.Stripe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileBuilder_Module_Companion_Stripe$app_4_6_0_721_releaseFactory implements Factory<Stripe> {
  private final EditProfileBuilder.Module.Companion module;

  private final Provider<Context> contextProvider;

  public EditProfileBuilder_Module_Companion_Stripe$app_4_6_0_721_releaseFactory(
      EditProfileBuilder.Module.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches the Context afresh and calls the module on each call; only a wrapper such as
   * DoubleCheck would keep a single Stripe.
   */
  @Override
  public Stripe get() {
    return proxyStripe$app_4_6_0_721_release(module, contextProvider.get());
  }

  public static EditProfileBuilder_Module_Companion_Stripe$app_4_6_0_721_releaseFactory create(
      EditProfileBuilder.Module.Companion module, Provider<Context> contextProvider) {
    return new EditProfileBuilder_Module_Companion_Stripe$app_4_6_0_721_releaseFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null, so Stripe
   * consumers can rely on a non-null value.
   */
  public static Stripe proxyStripe$app_4_6_0_721_release(EditProfileBuilder.Module.Companion instance, Context context) {
    return Preconditions.checkNotNull(
        instance.stripe$app_4_6_0_721_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
