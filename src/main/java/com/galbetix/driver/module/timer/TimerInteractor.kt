/*
 * Counts down to an injected target time and reports the time left on each tick. When the
 * interactor becomes active, an Rx interval emits every timeInterval units, is moved to the
 * Android main thread and is bound to the interactor's lifecycle through ObservableScoper. Each
 * tick compares timeUntil with the clock and calls the listener. All four injected fields must be
 * set before didBecomeActive runs.
 */
package com.galbetix.driver.module.timer

import com.uber.autodispose.ObservableScoper
import com.uber.rib.core.Bundle
import com.uber.rib.core.EmptyPresenter
import com.uber.rib.core.Interactor
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.joda.time.DateTime

class TimerInteractor: Interactor<EmptyPresenter, TimerRouter>() {

    companion object {
        /**
         * Durations in milliseconds, matching the millisecond difference computed on each tick.
         */
        private const val SECOND = 1000
        private const val MINUTE = 60 * SECOND
        private const val HOUR = 60 * MINUTE
        private const val DAY = 24 * HOUR
    }

    @Inject lateinit var listener: TimerInteractor.Listener

    @Inject lateinit var timeInterval: TimeInterval

    @Inject lateinit var timeUnit: TimeUnit

    @Inject lateinit var timeUntil: DateTime


    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Begin the countdown.
        Observable.interval(timeInterval.interval, timeUnit)
            .observeOn(AndroidSchedulers.mainThread())
            .to(ObservableScoper(this))
            .subscribe { timeRemaining() }

    }

    /**
     * Per-tick evaluation of the timer to see if we need trigger anything.
     */
    private fun timeRemaining() {

        val diff = timeUntil.millis - System.currentTimeMillis()
        // A negative gap means the target has passed; expiry is reported again on each later tick
        // while the stream runs.
        if(diff < 0) {
            listener.onTimerExpired()
            return
        }

        // Whole days are dropped. With diff = 90,061,000 ms (1 d 1 h 1 m 1 s), this gives hours =
        // 1, minutes = 1 and seconds = 1.
        val hours = (diff % DAY) / HOUR
        val minutes = (diff % HOUR) / MINUTE
        val seconds = (diff % MINUTE) / SECOND

        // Hours appear only when nonzero, so 61,000 ms shows "01:01" and 3,661,000 ms shows
        // "01:01:01".
        val hoursToShow = if(hours > 0) String.format("%02d:", hours) else ""
        val minutesToShow = String.format("%02d:", minutes)
        val secondsToShow = String.format("%02d", seconds)

        listener.onTimerTriggered("$hoursToShow$minutesToShow$secondsToShow")

    }

    interface Listener {

        /**
         * Callback for when the timer reaches the set target.
         */
        fun onTimerExpired()

        /**
         * Callback per timer tick.
         */
        fun onTimerTriggered(timeRemaining: String)

    }

}
