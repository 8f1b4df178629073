/*
 * Reads and writes the comms hub module id list as one joined string in account-dependent
 * key-value storage. StringSequenceSerializationDelegate joins the list on save and splits it on
 * load. getConfig returns an empty list when nothing usable is stored.
 */
package com.elrefen.commshub.data

import com.elrefen.commons.serialization.StringSequenceSerializationDelegate
import com.elrefen.commons.storage.AccountDependant
import com.elrefen.commons.util.persistence.KeyValueStorage
import com.elrefen.storage.commsModules
import javax.inject.Inject

class CommsHubConfigKeyValueStorage @Inject constructor(@AccountDependant private val keyValueStorage: KeyValueStorage) {

    fun getConfig(): CommsHubConfigDTO {
        val joinedModules = keyValueStorage.getString(commsModules)
        // A missing or blank stored value gives an empty list and is never passed to split.
        val modules: List<String> = if (joinedModules?.isNotBlank() == true) {
            StringSequenceSerializationDelegate.split(joinedModules)
        } else {
            listOf()
        }
        return CommsHubConfigDTO(modules = modules)
    }

    /**
     * The whole list replaces the previous stored value, so saving an empty list also overwrites
     * it.
     */
    fun saveConfig(commsHubConfig: CommsHubConfigDTO) =
        keyValueStorage.putString(
            commsModules,
            StringSequenceSerializationDelegate.join(commsHubConfig.modules)
        )

}
