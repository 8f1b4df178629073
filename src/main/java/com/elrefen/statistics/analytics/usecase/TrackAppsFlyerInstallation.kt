/*
 * Passes install attribution to AppsFlyerAnalyticsTracker.trackInstall unchanged and in the same
 * order: source and campaign are required, and both sub ids may be null.
 */
package com.elrefen.statistics.analytics.usecase

import com.elrefen.statistics.analytics.AppsFlyerAnalyticsTracker

import javax.inject.Inject

open class TrackAppsFlyerInstallation @Inject constructor(
  private val appsFlyerAnalyticsTracker: AppsFlyerAnalyticsTracker
) {

  open fun trackInstallation(
    source: String,
    campaign: String,
    subId1: String?,
    subId2: String?
  ) {
    appsFlyerAnalyticsTracker.trackInstall(source, campaign, subId1, subId2)
  }
}
