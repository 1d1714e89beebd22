/*
 * Supplies a StripeUtility by handing a Stripe from its provider to the stripeUtility method of a
 * held ChangeBankBuilder.Module.Companion instance, and fails at once if that method returns null.
 */
package com.galbetix.driver.module.profile.bank.changebank;

import com.galbetix.toolkit.utility.StripeUtility;
import com.stripe.android.Stripe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeBankBuilder_Module_Companion_StripeUtility$app_4_6_0_721_releaseFactory
    implements Factory<StripeUtility> {
  private final ChangeBankBuilder.Module.Companion module;

  /**
   * Source of the Stripe object; its own scope decides whether the same Stripe is passed on each
   * call.
   */
  private final Provider<Stripe> stripeProvider;

  public ChangeBankBuilder_Module_Companion_StripeUtility$app_4_6_0_721_releaseFactory(
      ChangeBankBuilder.Module.Companion module, Provider<Stripe> stripeProvider) {
    this.module = module;
    this.stripeProvider = stripeProvider;
  }

  @Override
  public StripeUtility get() {
    return proxyStripeUtility$app_4_6_0_721_release(module, stripeProvider.get());
  }

  public static ChangeBankBuilder_Module_Companion_StripeUtility$app_4_6_0_721_releaseFactory
      create(ChangeBankBuilder.Module.Companion module, Provider<Stripe> stripeProvider) {
    return new ChangeBankBuilder_Module_Companion_StripeUtility$app_4_6_0_721_releaseFactory(
        module, stripeProvider);
  }

  public static StripeUtility proxyStripeUtility$app_4_6_0_721_release(
      ChangeBankBuilder.Module.Companion instance, Stripe stripe) {
    // Static, so a caller that already holds a Stripe can skip the provider step; throws
    // NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(
        instance.stripeUtility$app_4_6_0_721_release(stripe),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
