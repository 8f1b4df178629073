/*
 * Forwards a request to clear user properties straight to the injected analytics tracker, adding
 * no logic.
 */
package com.elrefen.statistics.analytics.usecase

import com.elrefen.statistics.analytics.AnalyticsTracker

import javax.inject.Inject

open class ClearUserProperties @Inject constructor(
  private val analyliticsTracker: AnalyticsTracker
) {

  open fun execute() {
    analyliticsTracker.clearUserProperties()
  }
}
