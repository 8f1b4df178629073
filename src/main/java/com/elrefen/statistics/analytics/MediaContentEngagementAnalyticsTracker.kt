/*
 * Implements ActionCommandAnalyticsTracker by sending one category-and-action AnalyticsEvent to
 * the injected tracker for each tap or dismissal of the awareness and upsell prompts. All four
 * events share the video_content category and carry no label, so only the action string tells them
 * apart.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import javax.inject.Inject

open class MediaContentEngagementAnalyticsTracker @Inject constructor(
    private val tracker: AnalyticsTracker
) : ActionCommandAnalyticsTracker {

    override fun trackAwarenessDismiss() {
        tracker.track(
            AnalyticsEvent(Category.VIDEO_CONTENT, Action.AWARENESS_DISMISS_TAP)
        )
    }

    override fun trackAwarenessTap() {
        tracker.track(
            AnalyticsEvent(Category.VIDEO_CONTENT, Action.AWARENESS_TAP)
        )
    }

    override fun trackUpsellDismiss() {
        tracker.track(
            AnalyticsEvent(Category.VIDEO_CONTENT, Action.UPSELL_DISMISS_TAP)
        )
    }

    override fun trackUpsellTap() {
        tracker.track(
            AnalyticsEvent(Category.VIDEO_CONTENT, Action.UPSELL_TAP)
        )
    }

    /**
     * These private constants are the exact strings the tracker receives, so editing one changes
     * what gets reported.
     */
    private object Category {
        const val VIDEO_CONTENT = "video_content"
    }

    private object Action {
        const val UPSELL_DISMISS_TAP = "upsell_dismiss_tap"
        const val UPSELL_TAP = "upsell_tap"
        const val AWARENESS_DISMISS_TAP = "awareness_dismiss_tap"
        const val AWARENESS_TAP = "awareness_tap"
    }
}
