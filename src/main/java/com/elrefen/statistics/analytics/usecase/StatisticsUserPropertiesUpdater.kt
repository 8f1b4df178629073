/*
 * Sets each map entry as a separate user property on the analytics tracker; an empty map makes no
 * calls.
 */
package com.elrefen.statistics.analytics.usecase

import com.elrefen.statistics.analytics.AnalyticsTracker

import javax.inject.Inject

open class StatisticsUserPropertiesUpdater @Inject constructor(
  private val analyticsTracker: AnalyticsTracker
) {

  open fun updateUserProperties(userPropertiesMap: Map<String, String>) {
    userPropertiesMap.forEach {
      analyticsTracker.setUserProperty(it.key, it.value)
    }
  }
}
