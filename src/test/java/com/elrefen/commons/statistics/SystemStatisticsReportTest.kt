/*
 * The tests drive time by hand through a TimeProvider that returns the mutable now field. An
 * AnalyticsTracker keeps only development counter events, in counters, so a test can read exactly
 * what was reported. Every container built by the container helper shares one SharedPreferences
 * file, is started, and has a load requested before it is returned, with ImmediateJobs as its job
 * source. The tests read snapshots right after that call. Reporting goes through
 * SystemStatisticsDevelopmentAnalyticsTracker, which reads the container the tests have filled.
 */
package com.elrefen.commons.statistics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.statistics.analytics.AnalyticsTracker
import com.elrefen.statistics.analytics.ImmediateJobs
import com.elrefen.statistics.analytics.SystemStatisticsDevelopmentAnalyticsTracker
import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.statistics.analytics.domain.PerformanceEvent
import com.elrefen.statistics.analytics.domain.ProductEcommerceEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The system statistics job (what SystemStatisticsBroadcastReceiver runs): events tracked while the
 * battery usage container runs are reported once its period is over, then counted again from zero;
 * counts saved by one run are restored by the next within the period.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SystemStatisticsReportTest {

    /**
     * The tests move this forward by 60 000 ms and then by another 3 600 000 ms. Nothing is
     * reported at the first step, and the counts appear at the second. So the reporting period is
     * longer than 60 000 ms and no longer than 3 660 000 ms.
     */
    private var now = 1_000_000L
    private val time = object : TimeProvider() {
        override fun currentTimeMillis() = now
    }
    private val counters = mutableListOf<PerformanceEvent.DevelopmentCounterEvent>()
    private val analytics = object : AnalyticsTracker {
        override fun clearUserProperties() {}
        override fun trackEcommerceEvent(event: ProductEcommerceEvent) {}
        override fun trackEvent(event: AnalyticsEvent) {}
        override fun setUserProperty(name: String, value: String?) {}
        override fun setScreenName(activity: Activity, name: String) {}
        override fun trackLogin(loginType: String) {}
        override fun logCustomEvent(event: String, properties: Bundle) {}
        override fun trackDevelopmentTimerEvent(event: PerformanceEvent.DevelopmentTimerEvent) {}
        override fun trackDevelopmentCounterEvent(event: PerformanceEvent.DevelopmentCounterEvent) {
            counters.add(event)
        }
    }
    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("system_statistics", Context.MODE_PRIVATE)

    /**
     * Each call builds a new container over the same preferences file, which is how the second
     * test makes one container's saved counts visible to the next.
     */
    private fun container(tracker: SystemStatisticsTracker) = BatteryUsageSystemStatisticsContainer(
        time, SystemStatisticsStorage(preferences), { ImmediateJobs }, tracker
    ).apply {
        start()
        requestLoad()
    }

    /**
     * single throws unless exactly one event carries the name, so each count check also fails on a
     * duplicate report.
     */
    private fun count(name: String) = counters.single { it.name == name }.value

    @Test
    fun eventsAreReportedOnceThePeriodIsOverAndCountedAgainFromZero() {
        val tracker = SystemStatisticsTrackerImpl()
        val container = container(tracker)
        val reporter = SystemStatisticsDevelopmentAnalyticsTracker(time, container, analytics)
        // Two job executions and one push notification are tracked. The reported values are the
        // counts 2 and 1, not the 150 and 20 passed in.
        tracker.trackJobExecution(100)
        tracker.trackJobExecution(50)
        tracker.trackPushNotification(20)

        now += 60_000
        reporter.reportSystemStatistics()
        // Only 60 s have passed since the container started, so nothing is reported yet.
        assertTrue(counters.isEmpty())

        now += 3_600_000
        reporter.reportSystemStatistics()
        assertEquals(2, count(SystemStatisticsDevelopmentAnalyticsTracker.Name.JOBS_TRACKING_NAME))
        assertEquals(1, count(SystemStatisticsDevelopmentAnalyticsTracker.Name.PUSH_NOTIFICATIONS_TRACKING_NAME))
        // A counter with nothing tracked is still reported, with the value 0.
        assertEquals(0, count(SystemStatisticsDevelopmentAnalyticsTracker.Name.DATABASE_ACCESSES_TRACKING_NAME))
        // After reporting, the snapshot is reset and its period restarts at the reporting time.
        assertEquals(0, container.snapshot.jobExecutions.count)
        assertEquals(now, container.snapshot.startTime)
    }

    @Test
    fun savedCountsAreRestoredOnlyWithinThePeriod() {
        val first = container(SystemStatisticsTrackerImpl())
        // One network request is tracked and saved to the shared preferences file.
        first.track(30, first.networkRequests)
        first.saveStatistics()

        now += 60_000
        // A new container 60 s after the save restores the saved count of 1.
        assertEquals(1, container(SystemStatisticsTrackerImpl()).snapshot.networkRequests.count)

        now += 3_600_000
        // At 3 660 000 ms after the save, a new container starts from 0 instead.
        assertEquals(0, container(SystemStatisticsTrackerImpl()).snapshot.networkRequests.count)
    }
}
