/*
 * Reports how long an account section took to load, as a development timer event sent through the
 * shared analytics tracker.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.PerformanceEvent

import javax.inject.Inject

open class AccountDevelopmentAnalyticsTracker @Inject constructor(analyticsTracker: AnalyticsTracker) {

  private val tracker: AnalyticsTracker = analyticsTracker

  /**
   * The time is forwarded as given, so its unit is whatever the caller measured.
   */
  fun trackSectionLoadingTime(section: String, time: Long) {
    tracker.track(PerformanceEvent.DevelopmentTimerEvent(Name.ACCOUNT_SECTION_LOADING_TIME, time, section))
  }

  class Name {
    companion object {
      const val ACCOUNT_SECTION_LOADING_TIME = "account_section_loading_time"
    }
  }
}
