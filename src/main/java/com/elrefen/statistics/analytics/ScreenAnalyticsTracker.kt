/*
 * Forwards screen views, with the Activity and screen name, straight to
 * AnalyticsTracker.trackScreen without building an event.
 */
package com.elrefen.statistics.analytics

import android.app.Activity

import javax.inject.Inject

open class ScreenAnalyticsTracker @Inject constructor(private val tracker: AnalyticsTracker) {

    open fun trackScreen(
        activity: Activity,
        screenName: String
    ) {
        tracker.trackScreen(activity, screenName)
    }
}
