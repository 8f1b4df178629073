/*
 * Persists per-conversation engagement records as one map under a single key in an account-scoped
 * key-value store. Every read goes through loadInteractions, which deserializes the whole map.
 * Single-entry updates load the map, replace one entry and write the whole map back.
 */
package com.elrefen.chat.mediacontentengagement.storage

import com.google.gson.reflect.TypeToken
import com.elrefen.commons.storage.AccountDependant
import com.elrefen.commons.util.persistence.KeyValueStorage
import com.elrefen.storage.engagementInteractionsJson
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class ConversationEngagementStorage @Inject constructor(
        @AccountDependant private val keyValueStorage: KeyValueStorage
) {

    open fun loadInteractions(): MediaContentEngagementInteractionsDo {
        // The TypeToken supplies the generic type for deserialization, and a null result (nothing
        // stored yet) becomes an empty map, so callers never get null.
        return keyValueStorage.get<MediaContentEngagementInteractionsDo>(
                engagementInteractionsJson,
                object : TypeToken<MediaContentEngagementInteractionsDo>() {}.type) ?: MediaContentEngagementInteractionsDo()
    }

    /**
     * Returns null when this conversation has no entry, and reloads the whole map on each call.
     */
    open fun getInteraction(conversationId: String): MediaContentEngagementInteractionDO? {
        return loadInteractions().interactions[conversationId]
    }

    open fun saveInteractions(interactions: MediaContentEngagementInteractionsDo) {
        keyValueStorage.put(engagementInteractionsJson, interactions)
    }

    open fun saveInteraction(conversationId: String, interaction: MediaContentEngagementInteractionDO) {
        // Reloading first keeps other conversations' entries, while any existing entry for this
        // conversation is replaced.
        val allInteractions = loadInteractions()
        allInteractions.putInteraction(conversationId, interaction)
        saveInteractions(allInteractions)
    }
}
