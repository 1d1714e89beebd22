/*
 * Supplies the TimerInteractor.Listener that a BusyBuilder.Module.Companion instance derives from
 * the current BusyInteractor. get() reads the interactor provider and forwards it through the
 * static proxy, which also lets the listener be built without a provider.
 */
package com.galbetix.driver.module.working.busy;

import com.galbetix.driver.module.timer.TimerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusyBuilder_Module_Companion_TimerListener$app_4_6_0_721_releaseFactory implements Factory<TimerInteractor.Listener> {
  private final BusyBuilder.Module.Companion module;

  private final Provider<BusyInteractor> interactorProvider;

  public BusyBuilder_Module_Companion_TimerListener$app_4_6_0_721_releaseFactory(
      BusyBuilder.Module.Companion module, Provider<BusyInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TimerInteractor.Listener get() {
    // A new interactor is fetched on each call, so the listener follows whatever the provider
    // returns, whether that is the same instance or a new one.
    return proxyTimerListener$app_4_6_0_721_release(module, interactorProvider.get());
  }

  public static BusyBuilder_Module_Companion_TimerListener$app_4_6_0_721_releaseFactory create(
      BusyBuilder.Module.Companion module, Provider<BusyInteractor> interactorProvider) {
    return new BusyBuilder_Module_Companion_TimerListener$app_4_6_0_721_releaseFactory(module, interactorProvider);
  }

  public static TimerInteractor.Listener proxyTimerListener$app_4_6_0_721_release(
      BusyBuilder.Module.Companion instance, BusyInteractor interactor) {
    // A null listener from the companion method is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.timerListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
