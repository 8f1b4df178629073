/*
 * Sends one event per top-menu tab tap, always with the top_menu_bar category and tab_tapped
 * action. The caller's label is passed unchanged and is the only varying part.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import javax.inject.Inject

class TopMenuBarAnalyticsTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    fun trackTabTapped(label: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.TOP_MENU_BAR,
                action = Action.TAB_TAPPED,
                label = label
            )
        )
    }

    object Category {
        const val TOP_MENU_BAR = "top_menu_bar"
    }

    object Action {
        const val TAB_TAPPED = "tab_tapped"
    }

}
