/*
 * Fills a TimerInteractor's presenter, listener and three time fields from five providers, in that
 * order. The presenter goes through the RIBs base interactor's injector, because this class
 * defines no presenter setter. The other four fields use the static setters below, which
 * DaggerTimerBuilder_Component also calls directly with plain values instead of providers. The
 * setters assign package-visible fields, so the class has to share the interactor's package.
 */
package com.galbetix.driver.module.timer;

import com.uber.rib.core.EmptyPresenter;
import com.uber.rib.core.Interactor_MembersInjector;

import dagger.MembersInjector;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.joda.time.DateTime;

public final class TimerInteractor_MembersInjector implements MembersInjector<TimerInteractor> {
  private final Provider<EmptyPresenter> presenterProvider;

  private final Provider<TimerInteractor.Listener> listenerProvider;

  private final Provider<DateTime> timeUntilProvider;

  private final Provider<TimeUnit> timeUnitProvider;

  private final Provider<TimeInterval> timeIntervalProvider;

  public TimerInteractor_MembersInjector(
      Provider<EmptyPresenter> presenterProvider,
      Provider<TimerInteractor.Listener> listenerProvider,
      Provider<DateTime> timeUntilProvider,
      Provider<TimeUnit> timeUnitProvider,
      Provider<TimeInterval> timeIntervalProvider) {
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.timeUntilProvider = timeUntilProvider;
    this.timeUnitProvider = timeUnitProvider;
    this.timeIntervalProvider = timeIntervalProvider;
  }

  public static MembersInjector<TimerInteractor> create(
      Provider<EmptyPresenter> presenterProvider,
      Provider<TimerInteractor.Listener> listenerProvider,
      Provider<DateTime> timeUntilProvider,
      Provider<TimeUnit> timeUnitProvider,
      Provider<TimeInterval> timeIntervalProvider) {
    return new TimerInteractor_MembersInjector(presenterProvider, listenerProvider, timeUntilProvider, timeUnitProvider, timeIntervalProvider);
  }

  @Override
  public void injectMembers(TimerInteractor instance) {
    // Each provider's get is called once per injectMembers, so a non-caching provider yields fresh
    // values for every interactor injected.
    Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectTimeUntil(instance, timeUntilProvider.get());
    injectTimeUnit(instance, timeUnitProvider.get());
    injectTimeInterval(instance, timeIntervalProvider.get());
  }

  /**
   * There are no null checks: null is stored as given, whereas the component path rejects a null
   * listener before calling this.
   */
  public static void injectListener(TimerInteractor instance, TimerInteractor.Listener listener) {
    instance.listener = listener;
  }

  /**
   * timeUntil, timeUnit and timeInterval are stored independently, and nothing here checks that
   * they agree with one another.
   */
  public static void injectTimeUntil(TimerInteractor instance, DateTime timeUntil) {
    instance.timeUntil = timeUntil;
  }

  public static void injectTimeUnit(TimerInteractor instance, TimeUnit timeUnit) {
    instance.timeUnit = timeUnit;
  }

  public static void injectTimeInterval(TimerInteractor instance, TimeInterval timeInterval) {
    instance.timeInterval = timeInterval;
  }
}
