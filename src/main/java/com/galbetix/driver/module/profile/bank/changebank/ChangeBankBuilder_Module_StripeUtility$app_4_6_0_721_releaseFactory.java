/*
 * Supplies a StripeUtility by handing a Stripe to the static stripeUtility method on
 * ChangeBankBuilder.Module, and checks what comes back for null.
 */
package com.galbetix.driver.module.profile.bank.changebank;

import com.galbetix.toolkit.utility.StripeUtility;
import com.stripe.android.Stripe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeBankBuilder_Module_StripeUtility$app_4_6_0_721_releaseFactory
    implements Factory<StripeUtility> {
  private final Provider<Stripe> stripeProvider;

  public ChangeBankBuilder_Module_StripeUtility$app_4_6_0_721_releaseFactory(
      Provider<Stripe> stripeProvider) {
    this.stripeProvider = stripeProvider;
  }

  @Override
  public StripeUtility get() {
    // In the component the Stripe provider is itself a DoubleCheck, so every StripeUtility made
    // here receives the same per-component Stripe.
    return proxyStripeUtility$app_4_6_0_721_release(stripeProvider.get());
  }

  public static ChangeBankBuilder_Module_StripeUtility$app_4_6_0_721_releaseFactory create(
      Provider<Stripe> stripeProvider) {
    return new ChangeBankBuilder_Module_StripeUtility$app_4_6_0_721_releaseFactory(stripeProvider);
  }

  public static StripeUtility proxyStripeUtility$app_4_6_0_721_release(Stripe stripe) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        ChangeBankBuilder.Module.stripeUtility$app_4_6_0_721_release(stripe),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
