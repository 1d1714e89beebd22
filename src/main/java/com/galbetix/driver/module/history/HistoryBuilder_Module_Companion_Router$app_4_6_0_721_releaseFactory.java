/*
 * Creates the history router by calling the router method on a supplied module companion object,
 * passing it the component, view and interactor taken from their providers. The constructor and
 * create only store their arguments. Each get reads all three providers anew and calls the
 * companion, with no caching here, so callers that want a single router must wrap this factory
 * themselves.
 */
package com.galbetix.driver.module.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<HistoryRouter> {
  private final HistoryBuilder.Module.Companion module;

  private final Provider<HistoryBuilder.Component> componentProvider;

  private final Provider<HistoryView> viewProvider;

  private final Provider<HistoryInteractor> interactorProvider;

  public HistoryBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      HistoryBuilder.Module.Companion module,
      Provider<HistoryBuilder.Component> componentProvider,
      Provider<HistoryView> viewProvider,
      Provider<HistoryInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HistoryRouter get() {
    return proxyRouter$app_4_6_0_721_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static HistoryBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      HistoryBuilder.Module.Companion module,
      Provider<HistoryBuilder.Component> componentProvider,
      Provider<HistoryView> viewProvider,
      Provider<HistoryInteractor> interactorProvider) {
    return new HistoryBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * This static entry point works without a factory instance: it calls the companion's method with
   * the given values and throws NullPointerException with a fixed message if that method returns
   * null.
   */
  public static HistoryRouter proxyRouter$app_4_6_0_721_release(
      HistoryBuilder.Module.Companion instance,
      HistoryBuilder.Component component,
      HistoryView view,
      HistoryInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.router$app_4_6_0_721_release(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
