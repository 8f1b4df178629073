/*
 * Shows the alert only when the config enables it, the fetched flag is still unset and the device
 * is offline. Any one failing condition suppresses it, and later checks are skipped.
 */
package com.elrefen.content.domain

import com.elrefen.commons.network.NetworkUtils
import com.elrefen.content.repository.ChannelsConfigRepository
import javax.inject.Inject

class ShouldShowZeroLimitsAlert @Inject internal constructor(
    private val channelsConfigRepository: ChannelsConfigRepository,
    private val networkUtils: NetworkUtils) {

  fun shouldShow(): Boolean {
    return (channelsConfigRepository.getConfig().showZeroLimitsAlertInThirdPartyContent
        && !channelsConfigRepository.isConfigFetched()
        && !networkUtils.isConnected())
  }
}
