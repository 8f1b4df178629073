/*
 * Sends development counter events about session requests, each under its own counter name. One
 * records which SessionOrigin triggered a request, and the other records which request caused a
 * renewal.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.PerformanceEvent

import javax.inject.Inject

class SessionRequestDevelopmentAnalyticsTracker @Inject constructor(
    private val tracker: AnalyticsTracker
) {

    fun trackSessionOrigin(origin: SessionOrigin) {
        tracker.track(
            PerformanceEvent.DevelopmentCounterEvent(Name.SESSION_ORIGIN, origin.eventName)
        )
    }

    /**
     * The causative request string is forwarded unchanged, with no check for empty values, under
     * session_renewed_causative.
     */
    fun trackCausativeRequest(causativeRequest: String) {
        tracker.track(
            PerformanceEvent.DevelopmentCounterEvent(
                Name.SESSION_RENEWED_CAUSATIVE,
                causativeRequest
            )
        )
    }

    private class Name {
        companion object {
            const val SESSION_ORIGIN = "session_origin"
            const val SESSION_RENEWED_CAUSATIVE = "session_renewed_causative"
        }
    }
}
