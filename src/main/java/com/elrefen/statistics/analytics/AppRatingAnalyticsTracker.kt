/*
 * Records a yes or no answer to the app rating prompt as an analytics event. Both answers share
 * one category, differ by action, and carry the caller's source event key as their label.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import javax.inject.Inject

open class AppRatingAnalyticsTracker @Inject constructor(analyticsTracker: AnalyticsTracker) {

    private val tracker: AnalyticsTracker = analyticsTracker

    /**
     * The key is passed through unchanged, so an empty key gives an empty label.
     */
    open fun trackNo(sourceEventKey: String) {
        tracker.track(AnalyticsEvent(
                category = Category.APP_RATING,
                action = Action.NO,
                label = sourceEventKey))
    }

    open fun trackYes(sourceEventKey: String) {
        tracker.track(AnalyticsEvent(
                category = Category.APP_RATING,
                action = Action.YES,
                label = sourceEventKey))
    }

    class Category {
        companion object {
            const val APP_RATING = "apprating"
        }
    }

    class Action {
        companion object {
            const val NO = "apprating_no"
            const val YES = "apprating_yes"
        }
    }
}
