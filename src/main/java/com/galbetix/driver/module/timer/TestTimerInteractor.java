/*
 * Builds a TimerInteractor for tests by assigning the listener and the three time values directly,
 * skipping the component and its null checks. Unlike the component's inject path, no presenter is
 * assigned here.
 */
package com.galbetix.driver.module.timer;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class TestTimerInteractor {

  private TestTimerInteractor() {

  }

  public static TimerInteractor create(
      final TimerInteractor.Listener listener,
      final DateTime timeUntil,
      final TimeUnit timeUnit,
      final TimeInterval timeInterval) {

    TimerInteractor interactor = new TimerInteractor();
    interactor.listener = listener;

    interactor.timeUntil = timeUntil;
    interactor.timeUnit = timeUnit;
    interactor.timeInterval = timeInterval;

    return interactor;

  }


}
