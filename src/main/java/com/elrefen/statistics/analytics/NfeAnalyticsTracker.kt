/*
 * Reports taps on the close and primary buttons under the smart_action category, with the caller's
 * tracking key as the label so taps on different items can be told apart.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import javax.inject.Inject

open class NfeAnalyticsTracker @Inject constructor(
    private val tracker: AnalyticsTracker
) {

    /**
     * trackingKey is passed by name into the label slot, and the category and action stay fixed.
     */
    open fun trackCloseButtonTap(trackingKey: String) {
        tracker.track(
            AnalyticsEvent(
                Category.SMART_ACTION,
                Action.CLOSE_BUTTON_TAPPED,
                label = trackingKey
            )
        )
    }

    open fun trackPrimaryButtonTap(trackingKey: String) {
        tracker.track(
            AnalyticsEvent(
                Category.SMART_ACTION,
                Action.PRIMARY_BUTTON_TAPPED,
                label = trackingKey
            )
        )
    }

    private object Category {
        const val SMART_ACTION = "smart_action"
    }

    private object Action {
        const val CLOSE_BUTTON_TAPPED = "close_button_tapped"
        const val PRIMARY_BUTTON_TAPPED = "primary_button_tapped"
    }
}
