/*
 * Turns a Stripe client into a StripeUtility: get() pulls a Stripe from its provider and hands it
 * to the module's static stripeUtility method. The Stripe type it needs is the one the Stripe
 * factory in this package supplies.
 */
package com.galbetix.driver.module.profile.edit;

import com.galbetix.toolkit.utility.StripeUtility;
import com.stripe.android.Stripe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditProfileBuilder_Module_StripeUtility$app_4_6_0_721_releaseFactory implements Factory<StripeUtility> {
  private final Provider<Stripe> stripeProvider;

  public EditProfileBuilder_Module_StripeUtility$app_4_6_0_721_releaseFactory(
      Provider<Stripe> stripeProvider) {
    this.stripeProvider = stripeProvider;
  }

  @Override
  public StripeUtility get() {
    // The Stripe provider is resolved and the module method is called again on every get(); this
    // factory caches nothing.
    return proxyStripeUtility$app_4_6_0_721_release(stripeProvider.get());
  }

  public static EditProfileBuilder_Module_StripeUtility$app_4_6_0_721_releaseFactory create(Provider<Stripe> stripeProvider) {
    return new EditProfileBuilder_Module_StripeUtility$app_4_6_0_721_releaseFactory(stripeProvider);
  }

  /** Proxies {@link EditProfileBuilder.Module#stripeUtility$app_4_6_0_721_release(Stripe)}. */
  public static StripeUtility proxyStripeUtility$app_4_6_0_721_release(Stripe stripe) {
    // A null StripeUtility from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        EditProfileBuilder.Module.stripeUtility$app_4_6_0_721_release(stripe),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
