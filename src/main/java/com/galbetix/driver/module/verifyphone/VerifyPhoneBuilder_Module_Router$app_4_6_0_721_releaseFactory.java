/*
 * Produces a router by calling the static router method on VerifyPhoneBuilder.Module. The
 * component, view and interactor come from providers resolved on every get(). The component builds
 * this factory in initialize and wraps it in DoubleCheck, so there the router is built only once.
 */
package com.galbetix.driver.module.verifyphone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyPhoneBuilder_Module_Router$app_4_6_0_721_releaseFactory
    implements Factory<VerifyPhoneRouter> {
  private final Provider<VerifyPhoneBuilder.Component> componentProvider;

  private final Provider<VerifyPhoneView> viewProvider;

  private final Provider<VerifyPhoneInteractor> interactorProvider;

  public VerifyPhoneBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<VerifyPhoneBuilder.Component> componentProvider,
      Provider<VerifyPhoneView> viewProvider,
      Provider<VerifyPhoneInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VerifyPhoneRouter get() {
    // No caching at this level; each call asks all three providers and the module again.
    return proxyRouter$app_4_6_0_721_release(
        componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Stores the providers without checking them, so a null provider fails only at get().
   */
  public static VerifyPhoneBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<VerifyPhoneBuilder.Component> componentProvider,
      Provider<VerifyPhoneView> viewProvider,
      Provider<VerifyPhoneInteractor> interactorProvider) {
    return new VerifyPhoneBuilder_Module_Router$app_4_6_0_721_releaseFactory(
        componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Throws NullPointerException with this message when the module method returns null.
   */
  public static VerifyPhoneRouter proxyRouter$app_4_6_0_721_release(
      VerifyPhoneBuilder.Component component,
      VerifyPhoneView view,
      VerifyPhoneInteractor interactor) {
    return Preconditions.checkNotNull(
        VerifyPhoneBuilder.Module.router$app_4_6_0_721_release(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
