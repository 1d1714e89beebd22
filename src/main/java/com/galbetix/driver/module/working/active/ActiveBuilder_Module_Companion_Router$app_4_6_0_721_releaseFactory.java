/*
 * Produces the ActiveRouter through a module Companion instance rather than a static module
 * method. get resolves the component, view and interactor providers and passes them, with the
 * stored companion, to the proxy method, which calls the companion's router$app_4_6_0_721_release.
 * The companion is held as a plain object, not a provider, because it is the receiver of that
 * call. A null router is rejected with the same message the other factories use.
 */
package com.galbetix.driver.module.working.active;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActiveBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<ActiveRouter> {
  /**
   * Receiver of the router call; if it is null, proxyRouter throws a NullPointerException when it
   * calls through it, before the null-result check runs.
   */
  private final ActiveBuilder.Module.Companion module;

  private final Provider<ActiveBuilder.Component> componentProvider;

  private final Provider<ActiveView> viewProvider;

  private final Provider<ActiveInteractor> interactorProvider;

  public ActiveBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(ActiveBuilder.Module.Companion module,
      Provider<ActiveBuilder.Component> componentProvider, Provider<ActiveView> viewProvider,
      Provider<ActiveInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActiveRouter get() {
    // Nothing is cached, so each get builds a router from whatever the three providers return at
    // that moment.
    return proxyRouter$app_4_6_0_721_release(module, componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ActiveBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(ActiveBuilder.Module.Companion module,
      Provider<ActiveBuilder.Component> componentProvider, Provider<ActiveView> viewProvider,
      Provider<ActiveInteractor> interactorProvider) {
    return new ActiveBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(module, componentProvider, viewProvider, interactorProvider);
  }

  public static ActiveRouter proxyRouter$app_4_6_0_721_release(ActiveBuilder.Module.Companion instance,
      ActiveBuilder.Component component, ActiveView view, ActiveInteractor interactor) {
    return Preconditions.checkNotNull(instance.router$app_4_6_0_721_release(component, view, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
