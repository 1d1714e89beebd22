/*
 * Supplies a BusyRouter by asking a BusyBuilder.Module.Companion instance to build one from a
 * component, a view and an interactor. Each get() pulls a fresh value from all three providers and
 * hands them to the static proxy, so the router is built again on every call unless a caller wraps
 * this factory in a caching provider such as DoubleCheck.
 */
package com.galbetix.driver.module.working.busy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusyBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<BusyRouter> {
  private final BusyBuilder.Module.Companion module;

  private final Provider<BusyBuilder.Component> componentProvider;

  private final Provider<BusyView> viewProvider;

  private final Provider<BusyInteractor> interactorProvider;

  public BusyBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      BusyBuilder.Module.Companion module,
      Provider<BusyBuilder.Component> componentProvider,
      Provider<BusyView> viewProvider,
      Provider<BusyInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BusyRouter get() {
    // The three providers are read in argument order (component, view, interactor) on every call,
    // and nothing is cached here.
    return proxyRouter$app_4_6_0_721_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static BusyBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      BusyBuilder.Module.Companion module,
      Provider<BusyBuilder.Component> componentProvider,
      Provider<BusyView> viewProvider,
      Provider<BusyInteractor> interactorProvider) {
    return new BusyBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static BusyRouter proxyRouter$app_4_6_0_721_release(
      BusyBuilder.Module.Companion instance, BusyBuilder.Component component, BusyView view,
      BusyInteractor interactor) {
    // The companion's router method is not allowed to return null; a null result throws a
    // NullPointerException carrying this message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.router$app_4_6_0_721_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
