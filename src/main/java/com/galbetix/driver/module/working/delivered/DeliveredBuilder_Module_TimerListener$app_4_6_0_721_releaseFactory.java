/*
 * Supplies a TimerInteractor.Listener by passing the interactor to the static timer listener
 * method of DeliveredBuilder.Module. The component builds this factory from its interactor
 * provider and memoizes it with DoubleCheck, so the listener is made on the first timerListener()
 * call. get reads the interactor only when called. The proxy throws NullPointerException with a
 * fixed message when the module returns null.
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
public final class DeliveredBuilder_Module_TimerListener$app_4_6_0_721_releaseFactory implements Factory<TimerInteractor.Listener> {
  private final Provider<DeliveredInteractor> interactorProvider;

  public DeliveredBuilder_Module_TimerListener$app_4_6_0_721_releaseFactory(
      Provider<DeliveredInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TimerInteractor.Listener get() {
    return proxyTimerListener$app_4_6_0_721_release(interactorProvider.get());
  }

  public static DeliveredBuilder_Module_TimerListener$app_4_6_0_721_releaseFactory create(
      Provider<DeliveredInteractor> interactorProvider) {
    return new DeliveredBuilder_Module_TimerListener$app_4_6_0_721_releaseFactory(interactorProvider);
  }

  /**
   * Proxies {@link DeliveredBuilder.Module#timerListener$app_4_6_0_721_release(DeliveredInteractor)}.
   */
  public static TimerInteractor.Listener proxyTimerListener$app_4_6_0_721_release(
      DeliveredInteractor interactor) {
    return Preconditions.checkNotNull(DeliveredBuilder.Module.timerListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
