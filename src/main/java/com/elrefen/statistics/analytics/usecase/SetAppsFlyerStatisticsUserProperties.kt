/*
 * Turns AppsFlyer attribution values into user properties keyed af_id, af_source and af_campaign,
 * and hands them to StatisticsUserPropertiesUpdater.
 */
package com.elrefen.statistics.analytics.usecase

import com.elrefen.messenger.tracking.AppsFlyer

import java.util.Collections

import javax.inject.Inject

open class SetAppsFlyerStatisticsUserProperties @Inject constructor(
  private val statisticsUserPropertiesUpdater: StatisticsUserPropertiesUpdater,
  private val appsFlyer: AppsFlyer
) {

  open fun setAppsFlyerId() {
    // When the AppsFlyer id is null, no update is made and no af_id property is set.
    appsFlyer.appsFlyerId?.let {
      statisticsUserPropertiesUpdater.updateUserProperties(
        Collections.singletonMap("af_id", it)
      )
    }
  }

  open fun setMediaSource(mediaSource: String) {
    statisticsUserPropertiesUpdater.updateUserProperties(
      Collections.singletonMap("af_source", mediaSource)
    )
  }

  /**
   * mapOf keeps insertion order, so af_source is set before af_campaign.
   */
  open fun setMediaSourceAndCampaign(mediaSource: String, campaign: String) {
    statisticsUserPropertiesUpdater.updateUserProperties(
      mapOf(
        Pair("af_source", mediaSource),
        Pair("af_campaign", campaign)
      )
    )
  }
}
