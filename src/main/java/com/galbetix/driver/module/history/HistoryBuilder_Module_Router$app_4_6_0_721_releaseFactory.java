/*
 * Creates the history router through the static router method on HistoryBuilder.Module, feeding it
 * the component, view and interactor from three providers. Unlike the companion variant it needs
 * no module instance, and the history component wraps it in DoubleCheck so that it runs once per
 * component.
 */
package com.galbetix.driver.module.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<HistoryRouter> {
  private final Provider<HistoryBuilder.Component> componentProvider;

  private final Provider<HistoryView> viewProvider;

  private final Provider<HistoryInteractor> interactorProvider;

  public HistoryBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<HistoryBuilder.Component> componentProvider,
      Provider<HistoryView> viewProvider,
      Provider<HistoryInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call pulls fresh values from all three providers and builds a new router; a null result
   * fails in proxyRouter with a NullPointerException.
   */
  @Override
  public HistoryRouter get() {
    return proxyRouter$app_4_6_0_721_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static HistoryBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<HistoryBuilder.Component> componentProvider,
      Provider<HistoryView> viewProvider,
      Provider<HistoryInteractor> interactorProvider) {
    return new HistoryBuilder_Module_Router$app_4_6_0_721_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static HistoryRouter proxyRouter$app_4_6_0_721_release(
      HistoryBuilder.Component component, HistoryView view, HistoryInteractor interactor) {
    return Preconditions.checkNotNull(
        HistoryBuilder.Module.router$app_4_6_0_721_release(component, view, interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
