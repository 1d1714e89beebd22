/*
 * Supplies a Stripe object by passing a Context to the static stripe method on
 * ChangeBankBuilder.Module and rejecting a null result.
 */
package com.galbetix.driver.module.profile.bank.changebank;

import android.content.Context;

import com.stripe.android.Stripe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeBankBuilder_Module_Stripe$app_4_6_0_721_releaseFactory
    implements Factory<Stripe> {
  private final Provider<Context> contextProvider;

  public ChangeBankBuilder_Module_Stripe$app_4_6_0_721_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Stripe get() {
    // The component wraps this factory in DoubleCheck, so there one Stripe is made per component;
    // called directly, each get() runs the module method again.
    return proxyStripe$app_4_6_0_721_release(contextProvider.get());
  }

  public static ChangeBankBuilder_Module_Stripe$app_4_6_0_721_releaseFactory create(
      Provider<Context> contextProvider) {
    return new ChangeBankBuilder_Module_Stripe$app_4_6_0_721_releaseFactory(contextProvider);
  }

  public static Stripe proxyStripe$app_4_6_0_721_release(Context context) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        ChangeBankBuilder.Module.stripe$app_4_6_0_721_release(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
