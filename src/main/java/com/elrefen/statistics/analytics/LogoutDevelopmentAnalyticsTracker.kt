/*
 * Sends a development counter event named logout_reason to the injected tracker, with the reason's
 * eventName as its value.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.PerformanceEvent

import javax.inject.Inject

open class LogoutDevelopmentAnalyticsTracker @Inject constructor(
    private val tracker: AnalyticsTracker
) {

    fun trackLogout(reason: LogoutReason) {
        // Reasons whose shouldBeTracked is false, such as DEBUG_SETTINGS, produce no event.
        if (reason.shouldBeTracked) {
            tracker.track(
                PerformanceEvent.DevelopmentCounterEvent(Name.LOGOUT_REASON, reason.eventName)
            )
        }
    }

    private class Name {
        companion object {
            const val LOGOUT_REASON = "logout_reason"
        }
    }
}
