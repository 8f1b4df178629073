/*
 * Caches the featured channels as one serialized object under channelsModuleJson in
 * account-dependent key-value storage.
 */
package com.elrefen.content.storage

import com.google.gson.JsonSyntaxException
import com.elrefen.commons.storage.AccountDependant
import com.elrefen.commons.util.persistence.KeyValueStorage
import com.elrefen.content.network.FeaturedChannelsDTO
import com.elrefen.storage.channelsModuleJson
import javax.inject.Inject

open class ChannelsStorage @Inject constructor(
        @AccountDependant private val keyValueStorage: KeyValueStorage
) {

    open fun saveChannels(channels: FeaturedChannelsDTO) {
        keyValueStorage.putObject(channelsModuleJson, channels)
    }

    open fun getChannels(): FeaturedChannelsDTO? {
        return try {
            keyValueStorage.getObject(channelsModuleJson, FeaturedChannelsDTO::class.java)
        } catch (e: JsonSyntaxException) {
            // Unparseable data is removed so later reads do not fail on it again, and callers see
            // it as no cache.
            clearChannels()
            null
        }
    }

    /**
     * getChannels also calls this to drop corrupt entries.
     */
    fun clearChannels() {
        keyValueStorage.remove(channelsModuleJson)
    }
}
