/*
 * Passes config reads and writes straight through to CommsHubConfigKeyValueStorage, adding no
 * caching or mapping of its own.
 */
package com.elrefen.commshub.data

import javax.inject.Inject

open class CommsHubConfigRepository @Inject constructor(private val commsHubConfigKeyValueStorage: CommsHubConfigKeyValueStorage) {

    open fun getConfig(): CommsHubConfigDTO = commsHubConfigKeyValueStorage.getConfig()

    fun saveConfig(config: CommsHubConfigDTO) {
        commsHubConfigKeyValueStorage.saveConfig(config)
    }
}
