/*
 * Measures the time between startTimer and reportLoadTime with the injected TimeProvider. It sends
 * that time once as a PerformanceEvent.DevelopmentTimerEvent to the AnalyticsTracker. Subclasses
 * give only the event name and description. startTime is the shared state: it is empty until
 * startTimer runs and is emptied again after each report.
 */
package com.elrefen.statistics.analytics.conversations

import android.support.v4.media.session.MediaSessionCompat

import com.annimon.stream.Optional
import com.annimon.stream.function.Function
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.statistics.analytics.AnalyticsTracker
import com.elrefen.statistics.analytics.domain.PerformanceEvent

abstract class TimeTracker(private val timeProvider: TimeProvider,
        private val analyticsTracker: AnalyticsTracker) {
    private var startTime: Optional<Long>

    abstract val eventName: String

    abstract val eventDescription: String

    init {
        this.startTime = Optional.empty()
    }

    open fun startTimer() {
        // Calling this again before a report overwrites the earlier start.
        startTime = MediaSessionCompat.toOptional(timeProvider.currentTimeMillis())
    }

    open fun reportLoadTime() {
        val currentTimeMillis = timeProvider.currentTimeMillis()
        // The body runs only when a start time is present. For example, start 1000 and now 1450
        // give loadTime 450. startTime is cleared before tracking, so a second report without a
        // new startTimer sends nothing.
        startTime.map(Function<Long, Unit> { start ->
            val loadTime = currentTimeMillis - start
            val performanceEvent = buildTimerEvent(loadTime)
            this.startTime = Optional.empty()
            analyticsTracker.track(performanceEvent)
        })
    }

    private fun buildTimerEvent(loadTime: Long): PerformanceEvent.DevelopmentTimerEvent {
        return PerformanceEvent.DevelopmentTimerEvent(eventName, loadTime, eventDescription)
    }
}
