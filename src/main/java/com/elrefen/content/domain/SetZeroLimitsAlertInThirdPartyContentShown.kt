/*
 * Records the alert as shown by marking the config fetched, the flag ShouldShowZeroLimitsAlert
 * checks.
 */
package com.elrefen.content.domain

import com.elrefen.content.repository.ChannelsConfigRepository
import javax.inject.Inject

class SetZeroLimitsAlertInThirdPartyContentShown @Inject internal constructor(private val channelsConfigRepository: ChannelsConfigRepository) {
  fun markAlertShown() {
    channelsConfigRepository.markConfigFetched()
  }
}
