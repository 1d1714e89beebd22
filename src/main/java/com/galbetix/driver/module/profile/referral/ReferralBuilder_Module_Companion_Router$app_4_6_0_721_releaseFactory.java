/*
 * Supplies a ReferralRouter by calling router$app_4_6_0_721_release on a
 * ReferralBuilder.Module.Companion instance the factory holds. The component, view and interactor
 * come from three providers. Unlike the static-module router factory in this package, it needs the
 * Companion object at creation and passes it on to the proxy method.
 * DaggerReferralBuilder_Component creates the other factory, not this one.
 */
package com.galbetix.driver.module.profile.referral;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReferralBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory
    implements Factory<ReferralRouter> {
  /**
   * The Companion instance the router method is invoked on; it is stored as given and not
   * null-checked here.
   */
  private final ReferralBuilder.Module.Companion module;

  private final Provider<ReferralBuilder.Component> componentProvider;

  private final Provider<ReferralView> viewProvider;

  private final Provider<ReferralInteractor> interactorProvider;

  public ReferralBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      ReferralBuilder.Module.Companion module,
      Provider<ReferralBuilder.Component> componentProvider,
      Provider<ReferralView> viewProvider,
      Provider<ReferralInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReferralRouter get() {
    // Every call resolves the three providers anew and invokes the Companion method, so no router
    // is cached by this factory.
    return proxyRouter$app_4_6_0_721_release(
        module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ReferralBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      ReferralBuilder.Module.Companion module,
      Provider<ReferralBuilder.Component> componentProvider,
      Provider<ReferralView> viewProvider,
      Provider<ReferralInteractor> interactorProvider) {
    return new ReferralBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
        module, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Proxies {@link ReferralBuilder.Module.Companion#router$app_4_6_0_721_release(ReferralBuilder.Component, ReferralView, ReferralInteractor)
   * }.
   */
  public static ReferralRouter proxyRouter$app_4_6_0_721_release(
      ReferralBuilder.Module.Companion instance,
      ReferralBuilder.Component component,
      ReferralView view,
      ReferralInteractor interactor) {
    // This is an instance call, so a null Companion throws NullPointerException before any router
    // is made. A null router result throws with the message below.
    return Preconditions.checkNotNull(
        instance.router$app_4_6_0_721_release(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
