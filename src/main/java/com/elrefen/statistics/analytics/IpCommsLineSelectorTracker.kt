/*
 * Reports two failure events on the line-selector login step, each sent through
 * AnalyticsTracker.trackEvent with the category "line_selector_login" and an action naming the
 * failure, with no label.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import javax.inject.Inject

open class IpCommsLineSelectorTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {
    class Category {
        companion object {
            const val LINE_SELECTOR_LOGIN = "line_selector_login"
        }
    }

    class Action {
        companion object {
            const val API_ERROR = "api_error"
            const val CONTINUE_ERROR = "continue_error"
        }
    }

    /**
     * API failures and continue failures differ only in the action string; neither carries a label
     * or a value.
     */
    open fun trackApiError() = analyticsTracker.trackEvent(
        AnalyticsEvent(
            IpCommsLineSelectorTracker.Category.LINE_SELECTOR_LOGIN,
            IpCommsLineSelectorTracker.Action.API_ERROR
        )
    )

    open fun trackContinueError() = analyticsTracker.trackEvent(
        AnalyticsEvent(
            IpCommsLineSelectorTracker.Category.LINE_SELECTOR_LOGIN,
            IpCommsLineSelectorTracker.Action.CONTINUE_ERROR
        )
    )
}
