/*
 * Supplies a ReferralRouter by passing a component, view and interactor from its providers to the
 * static ReferralBuilder.Module router method. DaggerReferralBuilder_Component creates this
 * factory from its self, view and interactor providers and wraps it in DoubleCheck. Within that
 * component, the router is therefore built only once.
 */
package com.galbetix.driver.module.profile.referral;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<ReferralRouter> {
  private final Provider<ReferralBuilder.Component> componentProvider;

  private final Provider<ReferralView> viewProvider;

  private final Provider<ReferralInteractor> interactorProvider;

  public ReferralBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<ReferralBuilder.Component> componentProvider,
      Provider<ReferralView> viewProvider,
      Provider<ReferralInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReferralRouter get() {
    // The providers are read in component, view, interactor order on each call; the factory holds
    // no result between calls.
    return proxyRouter$app_4_6_0_721_release(
        componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ReferralBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<ReferralBuilder.Component> componentProvider,
      Provider<ReferralView> viewProvider,
      Provider<ReferralInteractor> interactorProvider) {
    return new ReferralBuilder_Module_Router$app_4_6_0_721_releaseFactory(
        componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Proxies {@link ReferralBuilder.Module#router$app_4_6_0_721_release(ReferralBuilder.Component, ReferralView, ReferralInteractor)}.
   */
  public static ReferralRouter proxyRouter$app_4_6_0_721_release(
      ReferralBuilder.Component component, ReferralView view, ReferralInteractor interactor) {
    // A null from the static module method throws NullPointerException with this message rather
    // than reaching the caller.
    return Preconditions.checkNotNull(
        ReferralBuilder.Module.router$app_4_6_0_721_release(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
