/*
 * Supplies TermsRouter instances by calling the router method on a stored
 * TermsBuilder.Module.Companion object, passing the component, view and interactor drawn from
 * their providers. get resolves all three providers on every call, so it builds a new router each
 * time unless the caller wraps the factory in a caching provider. The static proxy lets callers
 * skip the providers and pass values directly. Both paths reject a null router with
 * NullPointerException.
 */
package com.galbetix.driver.module.terms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<TermsRouter> {
  private final TermsBuilder.Module.Companion module;

  private final Provider<TermsBuilder.Component> componentProvider;

  private final Provider<TermsView> viewProvider;

  private final Provider<TermsInteractor> interactorProvider;

  public TermsBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      TermsBuilder.Module.Companion module,
      Provider<TermsBuilder.Component> componentProvider,
      Provider<TermsView> viewProvider,
      Provider<TermsInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TermsRouter get() {
    // A null module passed to create is only noticed here, as a NullPointerException on the first
    // get.
    return proxyRouter$app_4_6_0_721_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TermsBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      TermsBuilder.Module.Companion module,
      Provider<TermsBuilder.Component> componentProvider,
      Provider<TermsView> viewProvider,
      Provider<TermsInteractor> interactorProvider) {
    return new TermsBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static TermsRouter proxyRouter$app_4_6_0_721_release(
      TermsBuilder.Module.Companion instance,
      TermsBuilder.Component component,
      TermsView view,
      TermsInteractor interactor) {
    return Preconditions.checkNotNull(instance.router$app_4_6_0_721_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
