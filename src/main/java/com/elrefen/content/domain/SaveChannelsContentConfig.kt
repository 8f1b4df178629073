/*
 * Hands the given channels content config to the repository unchanged, with no validation or
 * merging done here.
 */
package com.elrefen.content.domain

import com.elrefen.content.repository.ChannelsConfigRepository
import com.elrefen.content.repository.ChannelsContentConfigData
import javax.inject.Inject

class SaveChannelsContentConfig @Inject internal constructor(private val channelsConfigRepository: ChannelsConfigRepository) {
  fun saveConfig(config: ChannelsContentConfigData) {
    channelsConfigRepository.setConfig(config)
  }
}
