/*
 * Supplies a Stripe object by passing a Context from its provider to the stripe method of a held
 * ChangeBankBuilder.Module.Companion instance, and checks the result for null.
 */
package com.galbetix.driver.module.profile.bank.changebank;

import android.content.Context;

import com.stripe.android.Stripe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeBankBuilder_Module_Companion_Stripe$app_4_6_0_721_releaseFactory
    implements Factory<Stripe> {
  private final ChangeBankBuilder.Module.Companion module;

  private final Provider<Context> contextProvider;

  public ChangeBankBuilder_Module_Companion_Stripe$app_4_6_0_721_releaseFactory(
      ChangeBankBuilder.Module.Companion module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Stripe get() {
    // The context is fetched again on each call and the module method runs each time; any reuse
    // comes from whatever wraps this factory.
    return proxyStripe$app_4_6_0_721_release(module, contextProvider.get());
  }

  public static ChangeBankBuilder_Module_Companion_Stripe$app_4_6_0_721_releaseFactory create(
      ChangeBankBuilder.Module.Companion module, Provider<Context> contextProvider) {
    return new ChangeBankBuilder_Module_Companion_Stripe$app_4_6_0_721_releaseFactory(
        module, contextProvider);
  }

  public static Stripe proxyStripe$app_4_6_0_721_release(
      ChangeBankBuilder.Module.Companion instance, Context context) {
    // A null from the module method ends in a NullPointerException that carries the message below.
    return Preconditions.checkNotNull(
        instance.stripe$app_4_6_0_721_release(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
