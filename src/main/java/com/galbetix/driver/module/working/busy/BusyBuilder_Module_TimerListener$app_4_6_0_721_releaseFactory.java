/*
 * Produces the TimerInteractor.Listener from the static timerListener method on
 * BusyBuilder.Module, given the BusyInteractor. The component caches its output behind
 * DoubleCheck, so one listener exists per component.
 */
package com.galbetix.driver.module.working.busy;

import com.galbetix.driver.module.timer.TimerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusyBuilder_Module_TimerListener$app_4_6_0_721_releaseFactory implements Factory<TimerInteractor.Listener> {
  private final Provider<BusyInteractor> interactorProvider;

  public BusyBuilder_Module_TimerListener$app_4_6_0_721_releaseFactory(
      Provider<BusyInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TimerInteractor.Listener get() {
    // The interactor is read lazily on each call; the component's interactor provider always
    // returns the instance passed to its builder.
    return proxyTimerListener$app_4_6_0_721_release(interactorProvider.get());
  }

  public static BusyBuilder_Module_TimerListener$app_4_6_0_721_releaseFactory create(
      Provider<BusyInteractor> interactorProvider) {
    return new BusyBuilder_Module_TimerListener$app_4_6_0_721_releaseFactory(interactorProvider);
  }

  public static TimerInteractor.Listener proxyTimerListener$app_4_6_0_721_release(BusyInteractor interactor) {
    // A null listener raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(BusyBuilder.Module.timerListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
