/*
 * Supplies a TimerInteractor.Listener by passing the interactor to the timer listener method of a
 * module companion object. get pulls the interactor from its provider on each call and delegates
 * to the static proxy, which throws NullPointerException with a fixed message if the companion
 * returns null. Nothing is cached, so callers that need one shared listener must wrap this factory
 * in a memoizing provider such as DoubleCheck.
 */
package com.galbetix.driver.module.working.delivered;

import com.galbetix.driver.module.timer.TimerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DeliveredBuilder_Module_Companion_TimerListener$app_4_6_0_721_releaseFactory implements Factory<TimerInteractor.Listener> {
  private final DeliveredBuilder.Module.Companion module;

  private final Provider<DeliveredInteractor> interactorProvider;

  public DeliveredBuilder_Module_Companion_TimerListener$app_4_6_0_721_releaseFactory(
      DeliveredBuilder.Module.Companion module, Provider<DeliveredInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TimerInteractor.Listener get() {
    return proxyTimerListener$app_4_6_0_721_release(module, interactorProvider.get());
  }

  public static DeliveredBuilder_Module_Companion_TimerListener$app_4_6_0_721_releaseFactory create(
      DeliveredBuilder.Module.Companion module, Provider<DeliveredInteractor> interactorProvider) {
    // create only stores its arguments; the interactor is not read until get.
    return new DeliveredBuilder_Module_Companion_TimerListener$app_4_6_0_721_releaseFactory(module, interactorProvider);
  }

  /**
   * Proxies {@link DeliveredBuilder.Module.Companion#timerListener$app_4_6_0_721_release(DeliveredInteractor)}.
   */
  public static TimerInteractor.Listener proxyTimerListener$app_4_6_0_721_release(
      DeliveredBuilder.Module.Companion instance, DeliveredInteractor interactor) {
    return Preconditions.checkNotNull(instance.timerListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
