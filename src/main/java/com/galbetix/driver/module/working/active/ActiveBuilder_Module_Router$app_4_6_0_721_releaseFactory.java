/*
 * Produces the ActiveRouter from the ActiveBuilder.Component, ActiveView and ActiveInteractor by
 * calling the static ActiveBuilder.Module.router$app_4_6_0_721_release.
 * DaggerActiveBuilder_Component wraps this factory in DoubleCheck, so within one component the
 * router is built once. Later activeRouter calls return that same object.
 */
package com.galbetix.driver.module.working.active;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActiveBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<ActiveRouter> {
  private final Provider<ActiveBuilder.Component> componentProvider;

  private final Provider<ActiveView> viewProvider;

  private final Provider<ActiveInteractor> interactorProvider;

  public ActiveBuilder_Module_Router$app_4_6_0_721_releaseFactory(Provider<ActiveBuilder.Component> componentProvider,
      Provider<ActiveView> viewProvider, Provider<ActiveInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActiveRouter get() {
    // Providers are resolved as component, then view, then interactor on every get; the factory
    // holds no state beyond the three providers.
    return proxyRouter$app_4_6_0_721_release(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ActiveBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<ActiveBuilder.Component> componentProvider, Provider<ActiveView> viewProvider,
      Provider<ActiveInteractor> interactorProvider) {
    return new ActiveBuilder_Module_Router$app_4_6_0_721_releaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static ActiveRouter proxyRouter$app_4_6_0_721_release(ActiveBuilder.Component component, ActiveView view,
      ActiveInteractor interactor) {
    // checkNotNull turns a null router from the module method into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(ActiveBuilder.Module.router$app_4_6_0_721_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
