/*
 * Persists the channels config flag and a fetched marker as two Booleans in account-dependent
 * key-value storage. Reads fall back to false when a key is absent.
 */
package com.elrefen.content.storage

import com.elrefen.commons.storage.AccountDependant
import com.elrefen.commons.util.persistence.KeyValueStorage
import com.elrefen.content.network.ChannelsContentConfigDTO
import com.elrefen.storage.channelsIsZeroLimitsAlertShown
import com.elrefen.storage.channelsShowZeroLimitsAlert
import javax.inject.Inject

class ChannelsConfigStorage @Inject constructor(
        @AccountDependant private val keyValueStorage: KeyValueStorage) {

    fun getConfig() = ChannelsContentConfigDTO(
            keyValueStorage.getBoolean(channelsShowZeroLimitsAlert, false)
    )

    fun isConfigFetched(): Boolean = keyValueStorage.getBoolean(channelsIsZeroLimitsAlertShown, false)

    /**
     * Only ever writes true, and no method here sets it back to false.
     */
    fun markConfigFetched() {
        keyValueStorage.putBoolean(channelsIsZeroLimitsAlertShown, true)
    }

    fun saveConfig(config: ChannelsContentConfigDTO) {
        // A null flag is stored as false, which matches the read default.
        keyValueStorage.putBoolean(channelsShowZeroLimitsAlert,
                config.showZeroLimitsAlertInThirdPartyContent ?: false)
    }
}
