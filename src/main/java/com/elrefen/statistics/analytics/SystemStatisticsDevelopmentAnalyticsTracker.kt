/*
 * Periodically turns a battery-usage statistics snapshot into development performance events.
 * reportSystemStatistics reads the container's snapshot. Once tracking is enabled and
 * reportingPeriod has passed since startTime, it emits events for four timing metrics plus an
 * application-start figure. It then resets the container for the next period. The method is
 * @Synchronized on the instance, so concurrent calls cannot interleave their read-report-reset
 * steps.
 */
package com.elrefen.statistics.analytics

import com.elrefen.commons.statistics.BatteryUsageSystemStatisticsContainer
import com.elrefen.commons.statistics.EventTimingMetric
import com.elrefen.commons.statistics.SystemStatisticsTrackerSnapshot
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.statistics.analytics.domain.PerformanceEvent

import javax.inject.Inject

class SystemStatisticsDevelopmentAnalyticsTracker @Inject constructor(
    private val timeProvider: TimeProvider,
    private val batteryUsageSystemStatisticsContainer: BatteryUsageSystemStatisticsContainer,
    private val analyticsTracker: AnalyticsTracker
) {

    @Synchronized
    fun reportSystemStatistics() {
        val snapshot = batteryUsageSystemStatisticsContainer.snapshot
        // The report is due at startTime + reportingPeriod. For example, start 1_000_000 with
        // period 3_600_000 becomes due at 4_600_000 ms.
        val nextReportTimestamp = snapshot.reportingPeriod + snapshot.startTime
        if (snapshot.isTrackingEnabled && timeProvider.currentTimeMillis() >= nextReportTimestamp) {
            reportSnapshot(snapshot)
        }
    }

    /**
     * Reports the four metric groups in a fixed order, then the start-count figure, and only then
     * resets. If track throws partway through, the reset is not reached.
     */
    private fun reportSnapshot(trackerSnapshot: SystemStatisticsTrackerSnapshot) {
        reportTimingMetric(
            trackingName = Name.REQUESTS_TRACKING_NAME,
            snapshot = trackerSnapshot.networkRequests,
            startTime = trackerSnapshot.startTime
        )
        reportTimingMetric(
            trackingName = Name.DATABASE_ACCESSES_TRACKING_NAME,
            snapshot = trackerSnapshot.databaseAccesses,
            startTime = trackerSnapshot.startTime
        )
        reportTimingMetric(
            trackingName = Name.JOBS_TRACKING_NAME,
            snapshot = trackerSnapshot.jobExecutions,
            startTime = trackerSnapshot.startTime
        )
        reportTimingMetric(
            trackingName = Name.PUSH_NOTIFICATIONS_TRACKING_NAME,
            snapshot = trackerSnapshot.pushNotifications,
            startTime = trackerSnapshot.startTime
        )
        val applicationStartCount: Long = trackerSnapshot.applicationStartCount
        // Uses Long integer arithmetic, multiplying before dividing. For example, 3 starts with a
        // period of 3_600_000 ms over 7_200_000 ms elapsed gives 3 * 3_600_000 / 7_200_000 = 1.
        val totalTimeSpentInForeground: Long =
            applicationStartCount * trackerSnapshot.reportingPeriod / (timeProvider.currentTimeMillis() - trackerSnapshot.startTime)
        analyticsTracker.track(
            PerformanceEvent.DevelopmentTimerEvent(
                name = Name.TIMES_APPLICATION_STARTED,
                time = totalTimeSpentInForeground,
                label = Label.TIME_SPENT
            )
        )
        // The reset runs only after every event has been handed to the tracker.
        batteryUsageSystemStatisticsContainer.reset()
    }

    /**
     * Sends three events per metric: a count, the total time, and the idle percentage. For
     * example, 30_000 ms idle over 60_000 ms elapsed gives 50. The elapsed time is measured from
     * startTime to the current call.
     */
    private fun reportTimingMetric(trackingName: String, snapshot: EventTimingMetric.Snapshot, startTime: Long) {
        analyticsTracker.track(
            PerformanceEvent.DevelopmentCounterEvent(
                name = trackingName,
                label = Label.NUMBER_OF_OCCURRENCES,
                value = snapshot.count
            )
        )
        analyticsTracker.track(
            PerformanceEvent.DevelopmentTimerEvent(
                name = trackingName,
                time = snapshot.totalTime,
                label = Label.TIME_SPENT
            )
        )
        // Idle time as a percentage of the elapsed time, capped at 100
        analyticsTracker.track(
            PerformanceEvent.DevelopmentTimerEvent(
                name = trackingName,
                time = Math.min(snapshot.idleTime * 100 / (timeProvider.currentTimeMillis() - startTime), 100L),
                label = Label.IDLE_PERCENTAGE
            )
        )
    }

    object Name {
        const val REQUESTS_TRACKING_NAME = "system_stats_requests"
        const val DATABASE_ACCESSES_TRACKING_NAME = "system_stats_database_accesses"
        const val JOBS_TRACKING_NAME = "system_stats_job_executions"
        const val PUSH_NOTIFICATIONS_TRACKING_NAME = "system_stats_push_notifications"
        const val TIMES_APPLICATION_STARTED = "system_stats_times_application_started"
    }

    /**
     * These strings are passed as the label of each counter or timer event.
     */
    object Label {
        const val TIME_SPENT = "Time spent"
        const val IDLE_PERCENTAGE = "Idle percentage"
        const val NUMBER_OF_OCCURRENCES = "Number of occurrences"
    }
}
