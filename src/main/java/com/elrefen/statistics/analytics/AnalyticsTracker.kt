/*
 * Contract for an analytics sink: implementations supply the abstract methods, while the default
 * track, trackScreen and logEvent methods forward to them by argument type, and init forwards to
 * reset, which does nothing by default.
 */
package com.elrefen.statistics.analytics

import android.app.Activity
import android.os.Bundle
import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.statistics.analytics.domain.PerformanceEvent
import com.elrefen.statistics.analytics.domain.ProductEcommerceEvent

/**
 * Where analytics events and user properties go (FirebaseAnalyticsTracker, or the logging
 * FakeAnalyticsTracker). The track/trackScreen/logEvent/init forms are the names callers use.
 */
interface AnalyticsTracker {

    /**
     * Because init only runs reset, an implementation that overrides reset changes init as well,
     * while one that overrides init alone skips reset.
     */
    fun init() = reset()

    fun reset() {}

    fun clearUserProperties()

    fun trackEcommerceEvent(event: ProductEcommerceEvent)

    fun trackEvent(event: AnalyticsEvent)

    fun setUserProperty(name: String, value: String?)

    fun setScreenName(activity: Activity, name: String)

    fun trackLogin(loginType: String)

    fun logCustomEvent(event: String, properties: Bundle)

    fun trackDevelopmentTimerEvent(event: PerformanceEvent.DevelopmentTimerEvent)

    fun trackDevelopmentCounterEvent(event: PerformanceEvent.DevelopmentCounterEvent)

    /**
     * The overload is chosen by the argument's static type, so a ProductEcommerceEvent goes to
     * trackEcommerceEvent and a timer event to trackDevelopmentTimerEvent.
     */
    fun track(event: AnalyticsEvent) = trackEvent(event)

    fun track(event: ProductEcommerceEvent) = trackEcommerceEvent(event)

    fun track(event: PerformanceEvent.DevelopmentTimerEvent) = trackDevelopmentTimerEvent(event)

    fun track(event: PerformanceEvent.DevelopmentCounterEvent) = trackDevelopmentCounterEvent(event)

    fun trackScreen(activity: Activity, name: String) = setScreenName(activity, name)

    fun logEvent(event: String, properties: Bundle) = logCustomEvent(event, properties)
}
