/*
 * Supplies TermsRouter instances through the static router method on TermsBuilder.Module, feeding
 * it the component, view and interactor from three providers. get resolves the providers and calls
 * that method afresh each time, so DaggerTermsBuilder_Component wraps this factory in DoubleCheck
 * to keep one router. The static proxy does the same work for callers that hold plain values, and
 * it turns a null result into NullPointerException.
 */
package com.galbetix.driver.module.terms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<TermsRouter> {
  private final Provider<TermsBuilder.Component> componentProvider;

  private final Provider<TermsView> viewProvider;

  private final Provider<TermsInteractor> interactorProvider;

  public TermsBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<TermsBuilder.Component> componentProvider,
      Provider<TermsView> viewProvider,
      Provider<TermsInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TermsRouter get() {
    return proxyRouter$app_4_6_0_721_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TermsBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<TermsBuilder.Component> componentProvider,
      Provider<TermsView> viewProvider,
      Provider<TermsInteractor> interactorProvider) {
    // Each call returns a new factory object, which holds no state beyond the three providers.
    return new TermsBuilder_Module_Router$app_4_6_0_721_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static TermsRouter proxyRouter$app_4_6_0_721_release(
      TermsBuilder.Component component, TermsView view, TermsInteractor interactor) {
    return Preconditions.checkNotNull(TermsBuilder.Module.router$app_4_6_0_721_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
