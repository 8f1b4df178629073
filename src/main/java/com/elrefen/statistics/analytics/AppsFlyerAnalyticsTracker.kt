/*
 * Reports an attributed install as an analytics event with a fixed value of 1 and a label built
 * from the source, the campaign and optional ad details.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import javax.inject.Inject

class AppsFlyerAnalyticsTracker @Inject constructor(analyticsTracker: AnalyticsTracker) {

    private val tracker: AnalyticsTracker = analyticsTracker

    fun trackInstall(source: String, campaign: String, adGroup: String?, adName: String?) {
        // Optional parts are joined with dashes, ad name before ad group: source "s", campaign
        // "c", group "g" and name "n" give "s-c-n-g", while only the group gives "s-c-g".
        val label = when {
            adGroup != null && adName != null -> "-$adName-$adGroup"
            adGroup != null -> "-$adGroup"
            adName != null -> "-$adName"
            else -> ""
        }
        tracker.track(AnalyticsEvent(
                category = Category.ATTRIBUTED_INSTALL,
                action = Action.APPSFLYER_INSTALL,
                label = "$source-$campaign$label",
                value = 1))
    }

    class Category {
        companion object {
            const val ATTRIBUTED_INSTALL = "attributed_install"
        }
    }

    class Action {
        companion object {
            const val APPSFLYER_INSTALL = "appsflyer_install"
        }
    }
}
