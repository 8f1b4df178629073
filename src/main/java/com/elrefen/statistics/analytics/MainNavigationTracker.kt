/*
 * Records navigation events under the fixed main_navigation category, with the action and label
 * supplied by the caller.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import javax.inject.Inject

open class MainNavigationTracker @Inject constructor(
    private val tracker: AnalyticsTracker
) {
    /**
     * Both strings pass through unchanged, and the nested Action and Label holders define no
     * constants, so callers provide every value.
     */
    open fun trackNavigation(action: String, label: String) {
        tracker.track(
            AnalyticsEvent(category = Category.MAIN_NAVIGATION, action = action, label = label)
        )
    }

    private class Category {
        companion object {
            const val MAIN_NAVIGATION = "main_navigation"
        }
    }

    class Action {
        companion object
    }

    class Label {
        companion object
    }
}
