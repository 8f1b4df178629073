package com.elrefen.statistics.analytics

/**
 * A tracker that an ActionCommandWithTracking calls before running its command. The media content
 * engagement events are the ones a tracker may answer; the others ignore them.
 */
interface ActionCommandAnalyticsTracker {

    fun trackAwarenessDismiss() {}

    fun trackAwarenessTap() {}

    fun trackUpsellDismiss() {}

    fun trackUpsellTap() {}
}
