/*
 * Implements AnalyticsTracker by writing each call as a debug log line under one tag, and sends
 * nothing anywhere else. It keeps no state, so its methods can be called in any order and init
 * needs no setup before the others. Each method builds its message from its arguments' string
 * form.
 */
package com.elrefen.statistics.analytics.fake

import android.app.Activity
import android.os.Bundle

import com.elrefen.commons.log.Logger
import com.elrefen.statistics.analytics.AnalyticsTracker
import com.elrefen.statistics.analytics.domain.AnalyticsEvent
import com.elrefen.statistics.analytics.domain.PerformanceEvent
import com.elrefen.statistics.analytics.domain.ProductEcommerceEvent

class FakeAnalyticsTracker : AnalyticsTracker {

  override fun trackDevelopmentTimerEvent(event: PerformanceEvent.DevelopmentTimerEvent) {
    Logger.d(TAG, "trackTimingPerformanceEvent: $event")
  }

  override fun trackDevelopmentCounterEvent(event: PerformanceEvent.DevelopmentCounterEvent) {
    Logger.d(TAG, "trackCounterPerformanceEvent: $event")
  }

  override fun init() {
    Logger.d(TAG, "Init")
  }

  /**
   * The activity is ignored; only the screen name reaches the log.
   */
  override fun setScreenName(activity: Activity, name: String) {
    Logger.d(TAG, "setScreenName: $name")
  }

  override fun trackEvent(event: AnalyticsEvent) {
    Logger.d(TAG, "logEvent: $event")
  }

  override fun trackLogin(loginType: String) {
    Logger.d(TAG, "logLogin: $loginType")
  }

  override fun trackEcommerceEvent(event: ProductEcommerceEvent) {
    Logger.d(TAG, "logtrackProductEcommEvent: $event")
  }

  override fun logCustomEvent(event: String, properties: Bundle) {
    Logger.d(TAG, "logEvent: $event with value: $properties")
  }

  /**
   * A null value is still logged: the string template prints it as the text null.
   */
  override fun setUserProperty(name: String, propertyValue: String?) {
    Logger.d(TAG, "setUserProperty: $name with value: $propertyValue")
  }

  override fun clearUserProperties() {
    Logger.d(TAG, "Clear user properties")
  }

  companion object {
    private val TAG = "FakeAnalyticsTracker"
  }
}
