/*
 * Supplies TimerRouter instances from the static router method on TimerBuilder.Module, given the
 * component and interactor from two providers. get rebuilds the router on every call, so
 * DaggerTimerBuilder_Component wraps the factory in DoubleCheck to keep one router per component.
 */
package com.galbetix.driver.module.timer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimerBuilder_Module_Router$app_4_6_0_721_releaseFactory implements Factory<TimerRouter> {
  private final Provider<TimerBuilder.Component> componentProvider;

  private final Provider<TimerInteractor> interactorProvider;

  public TimerBuilder_Module_Router$app_4_6_0_721_releaseFactory(
      Provider<TimerBuilder.Component> componentProvider,
      Provider<TimerInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TimerRouter get() {
    return proxyRouter$app_4_6_0_721_release(componentProvider.get(), interactorProvider.get());
  }

  public static TimerBuilder_Module_Router$app_4_6_0_721_releaseFactory create(
      Provider<TimerBuilder.Component> componentProvider,
      Provider<TimerInteractor> interactorProvider) {
    return new TimerBuilder_Module_Router$app_4_6_0_721_releaseFactory(componentProvider, interactorProvider);
  }

  public static TimerRouter proxyRouter$app_4_6_0_721_release(
      TimerBuilder.Component component, TimerInteractor interactor) {
    // If the module method returns a null router, this throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(TimerBuilder.Module.router$app_4_6_0_721_release(component, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
