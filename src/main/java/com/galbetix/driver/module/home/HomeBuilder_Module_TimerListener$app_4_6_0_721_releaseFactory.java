/*
 * Supplies a TimerInteractor.Listener by passing a HomeInteractor to the static
 * HomeBuilder.Module.timerListener method. The factory holds only the interactor provider. get()
 * resolves it and calls the static proxy method, which rejects a null result.
 */
package com.galbetix.driver.module.home;

import com.galbetix.driver.module.timer.TimerInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBuilder_Module_TimerListener$app_4_6_0_721_releaseFactory implements Factory<TimerInteractor.Listener> {
  /**
   * The only input; it is queried each time a listener is requested.
   */
  private final Provider<HomeInteractor> interactorProvider;

  public HomeBuilder_Module_TimerListener$app_4_6_0_721_releaseFactory(Provider<HomeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TimerInteractor.Listener get() {
    // Nothing is cached: every get() calls timerListener again.
    return proxyTimerListener$app_4_6_0_721_release(interactorProvider.get());
  }

  public static HomeBuilder_Module_TimerListener$app_4_6_0_721_releaseFactory create(
      Provider<HomeInteractor> interactorProvider) {
    return new HomeBuilder_Module_TimerListener$app_4_6_0_721_releaseFactory(interactorProvider);
  }

  public static TimerInteractor.Listener proxyTimerListener$app_4_6_0_721_release(HomeInteractor interactor) {
    // The static module call needs no instance; a null return throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(HomeBuilder.Module.timerListener$app_4_6_0_721_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
