/*
 * Converts between the stored config DTO and ChannelsContentConfigData and passes every read and
 * write to ChannelsConfigStorage. The fetched flag is stored separately from the config value.
 */
package com.elrefen.content.repository

import com.elrefen.content.network.ChannelsContentConfigDTO
import com.elrefen.content.storage.ChannelsConfigStorage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class ChannelsConfigRepository @Inject constructor(
        private val channelsConfigStorage: ChannelsConfigStorage
) {

    open fun getConfig(): ChannelsContentConfigData =
            channelsConfigStorage.getConfig().toChannelsContentConfigData()

    open fun isConfigFetched(): Boolean = channelsConfigStorage.isConfigFetched()

    fun markConfigFetched() = channelsConfigStorage.markConfigFetched()

    /**
     * Wraps the single Boolean back into a DTO, so storage always receives a non-null value.
     */
    fun setConfig(config: ChannelsContentConfigData) {
        channelsConfigStorage.saveConfig(ChannelsContentConfigDTO(config.showZeroLimitsAlertInThirdPartyContent))
    }
}
