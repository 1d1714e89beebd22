/*
 * Builds an ArrivedRouter on demand by reading one value from each of three providers and handing
 * them, with a held ArrivedBuilder.Module.Companion instance, to that instance's router method. No
 * result is kept here. Every get() call repeats the provider lookups and the module call, so any
 * reuse has to come from a wrapping provider.
 */
package com.galbetix.driver.module.working.arrived;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArrivedBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<ArrivedRouter> {
  private final ArrivedBuilder.Module.Companion module;

  private final Provider<ArrivedBuilder.Component> componentProvider;

  private final Provider<ArrivedView> viewProvider;

  private final Provider<ArrivedInteractor> interactorProvider;

  public ArrivedBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      ArrivedBuilder.Module.Companion module, Provider<ArrivedBuilder.Component> componentProvider,
      Provider<ArrivedView> viewProvider, Provider<ArrivedInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ArrivedRouter get() {
    // The providers are read in parameter order (component, view, interactor) on every call. If
    // the module method returns null, the proxy throws NullPointerException rather than returning
    // null.
    return proxyRouter$app_4_6_0_721_release(
        module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ArrivedBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      ArrivedBuilder.Module.Companion module, Provider<ArrivedBuilder.Component> componentProvider,
      Provider<ArrivedView> viewProvider, Provider<ArrivedInteractor> interactorProvider) {
    return new ArrivedBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
        module, componentProvider, viewProvider, interactorProvider);
  }

  /** Proxies {@link ArrivedBuilder.Module.Companion#router$app_4_6_0_721_release(ArrivedBuilder.Component, ArrivedView, ArrivedInteractor)}. */
  public static ArrivedRouter proxyRouter$app_4_6_0_721_release(
      ArrivedBuilder.Module.Companion instance,
      ArrivedBuilder.Component component,
      ArrivedView view,
      ArrivedInteractor interactor) {
    // The router method is invoked on the passed instance, so a null instance fails with
    // NullPointerException before the null check on the result runs.
    return Preconditions.checkNotNull(
        instance.router$app_4_6_0_721_release(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
