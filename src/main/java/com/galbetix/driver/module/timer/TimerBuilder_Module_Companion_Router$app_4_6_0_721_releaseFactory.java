/*
 * Supplies TimerRouter instances by calling router on a stored TimerBuilder.Module.Companion,
 * passing the component and interactor taken from two providers. Both providers are resolved on
 * each get, and the static proxy throws NullPointerException if the router is null. Callers that
 * already hold the values can use the proxy directly and skip the providers.
 */
package com.galbetix.driver.module.timer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimerBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory implements Factory<TimerRouter> {
  private final TimerBuilder.Module.Companion module;

  private final Provider<TimerBuilder.Component> componentProvider;

  private final Provider<TimerInteractor> interactorProvider;

  public TimerBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(
      TimerBuilder.Module.Companion module,
      Provider<TimerBuilder.Component> componentProvider,
      Provider<TimerInteractor> interactorProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TimerRouter get() {
    // A null module stored by the constructor is only noticed here, as a NullPointerException on
    // the first get.
    return proxyRouter$app_4_6_0_721_release(module, componentProvider.get(), interactorProvider.get());
  }

  public static TimerBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory create(
      TimerBuilder.Module.Companion module,
      Provider<TimerBuilder.Component> componentProvider,
      Provider<TimerInteractor> interactorProvider) {
    return new TimerBuilder_Module_Companion_Router$app_4_6_0_721_releaseFactory(module, componentProvider, interactorProvider);
  }

  public static TimerRouter proxyRouter$app_4_6_0_721_release(
      TimerBuilder.Module.Companion instance,
      TimerBuilder.Component component,
      TimerInteractor interactor) {
    return Preconditions.checkNotNull(instance.router$app_4_6_0_721_release(component, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
