/*
 * Builds a BusyRouter through the static router method on BusyBuilder.Module, so it holds no
 * module instance. DaggerBusyBuilder_Component wraps this factory in DoubleCheck, which makes the
 * router one shared instance per component. The component, view and interactor are taken from
 * providers only when get() runs.
 */
package com.galbetix.driver.module.working.busy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusyBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<BusyRouter> {
  private final Provider<BusyBuilder.Component> componentProvider;

  private final Provider<BusyView> viewProvider;

  private final Provider<BusyInteractor> interactorProvider;

  public BusyBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<BusyBuilder.Component> componentProvider,
      Provider<BusyView> viewProvider,
      Provider<BusyInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BusyRouter get() {
    // Calling get() on the providers here, not in the constructor, lets the component pass a
    // provider of itself before construction has finished.
    return proxyRouter$app_4_6_0_721_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static BusyBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<BusyBuilder.Component> componentProvider,
      Provider<BusyView> viewProvider,
      Provider<BusyInteractor> interactorProvider) {
    return new BusyBuilder_Module_Router$app_4_6_0_721_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static BusyRouter proxyRouter$app_4_6_0_721_release(BusyBuilder.Component component,
      BusyView view, BusyInteractor interactor) {
    // A null result from the module's router method fails here with a NullPointerException.
    return Preconditions.checkNotNull(BusyBuilder.Module.router$app_4_6_0_721_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
