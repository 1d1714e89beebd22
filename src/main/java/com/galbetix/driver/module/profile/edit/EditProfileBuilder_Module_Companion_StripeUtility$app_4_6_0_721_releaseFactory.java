/*
 * Provides a StripeUtility by handing the Stripe from its provider to
 * stripeUtility$app_4_6_0_721_release on a held EditProfileBuilder.Module.Companion, rejecting
 * null. It sits after the Stripe factory in the chain from Context to Stripe to StripeUtility.
 */
package com.galbetix.driver.module.profile.edit;

import com.galbetix.toolkit.utility.StripeUtility;
import com.stripe.android.Stripe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileBuilder_Module_Companion_StripeUtility$app_4_6_0_721_releaseFactory
    implements Factory<StripeUtility> {
  private final EditProfileBuilder.Module.Companion module;

  private final Provider<Stripe> stripeProvider;

  public EditProfileBuilder_Module_Companion_StripeUtility$app_4_6_0_721_releaseFactory(
      EditProfileBuilder.Module.Companion module, Provider<Stripe> stripeProvider) {
    this.module = module;
    this.stripeProvider = stripeProvider;
  }

  /**
   * Asking for a StripeUtility first resolves the Stripe provider, which in turn can build a
   * Stripe from the Context.
   */
  @Override
  public StripeUtility get() {
    return proxyStripeUtility$app_4_6_0_721_release(module, stripeProvider.get());
  }

  public static EditProfileBuilder_Module_Companion_StripeUtility$app_4_6_0_721_releaseFactory create(
      EditProfileBuilder.Module.Companion module, Provider<Stripe> stripeProvider) {
    return new EditProfileBuilder_Module_Companion_StripeUtility$app_4_6_0_721_releaseFactory(module, stripeProvider);
  }

  /**
   * A null StripeUtility from the module throws NullPointerException here instead of reaching an
   * interactor.
   */
  public static StripeUtility proxyStripeUtility$app_4_6_0_721_release(
      EditProfileBuilder.Module.Companion instance, Stripe stripe) {
    return Preconditions.checkNotNull(
        instance.stripeUtility$app_4_6_0_721_release(stripe),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
