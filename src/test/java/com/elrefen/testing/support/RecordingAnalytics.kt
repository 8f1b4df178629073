/*
 * An AnalyticsTracker for tests that keeps only the events passed to trackEvent, in call order, in
 * the events list; every other call, including ecommerce, login and performance tracking, is
 * accepted and dropped.
 */
package com.elrefen.testing.support

import android.app.Activity
import android.os.Bundle
import com.elrefen.statistics.analytics.AnalyticsTracker
import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.statistics.analytics.domain.PerformanceEvent
import com.elrefen.statistics.analytics.domain.ProductEcommerceEvent

/** An analytics tracker that keeps the events it is given. */
class RecordingAnalytics : AnalyticsTracker {
    /**
     * An ordinary unsynchronized list that is never cleared, so it holds every event for the
     * tracker's lifetime.
     */
    val events = mutableListOf<AnalyticsEvent>()
    override fun trackEvent(event: AnalyticsEvent) { events += event }
    override fun clearUserProperties() {}
    override fun trackEcommerceEvent(event: ProductEcommerceEvent) {}
    override fun setUserProperty(name: String, value: String?) {}
    override fun setScreenName(activity: Activity, name: String) {}
    override fun trackLogin(loginType: String) {}
    override fun logCustomEvent(event: String, properties: Bundle) {}
    override fun trackDevelopmentTimerEvent(event: PerformanceEvent.DevelopmentTimerEvent) {}
    override fun trackDevelopmentCounterEvent(event: PerformanceEvent.DevelopmentCounterEvent) {}
}
