/*
 * Reports an internal UTM click to the injected AnalyticsTracker, with the campaign string as
 * label.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import javax.inject.Inject

class DeepLinkingAnalyticsTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {

    /**
     * The campaign is forwarded as given, with no check for empty or unknown values.
     */
    fun trackUtmInternalClick(campaign: String) {
        analyticsTracker.track(AnalyticsEvent(Category.UTM_INTERNAL, Action.UTM_INTERNAL_CLICK, campaign))
    }

    class Category {
        companion object {
            const val UTM_INTERNAL = "utm_internal"
        }
    }

    class Action {
        companion object {
            const val UTM_INTERNAL_CLICK = "utm_internal_click"
        }
    }
}
