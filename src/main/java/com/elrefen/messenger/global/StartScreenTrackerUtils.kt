/*
 * Reports each start screen swipe to the login analytics tracker, using an event name chosen by
 * page position.
 */
package com.elrefen.messenger.global

import com.elrefen.statistics.analytics.LoginAnalyticsTracker

import javax.inject.Inject

/**
 * Helper class that tracks start screen behavior.
 */
open class StartScreenTrackerUtils @Inject constructor(
    private val analyticsTracker: LoginAnalyticsTracker
) {

    fun trackSwipeScreen(position: Int, experimentVariant: Int) {
        val intValue = experimentVariant
        // Any position outside 0 to 2, including negative ones, is logged as swipe_screen_first.
        when (position) {
            0 -> analyticsTracker.trackSwipe("swipe_screen_first")
            1 -> {
                // Only variant 0 renames the second page's event to swipe_screen_start.
                analyticsTracker.trackSwipe(if (intValue == 0) "swipe_screen_start" else "swipe_screen_second")
            }
            2 -> analyticsTracker.trackSwipe("swipe_screen_third")
            else -> analyticsTracker.trackSwipe("swipe_screen_first")
        }
    }
}
