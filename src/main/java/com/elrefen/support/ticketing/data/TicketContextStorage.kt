/*
 * Keeps a string-to-string context map as one JSON value under the ticketingContext key, and every
 * write reads the whole map, changes it and stores all of it back.
 */
package com.elrefen.support.ticketing.data

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.commons.storage.AccountDependant
import com.elrefen.commons.util.persistence.KeyValueStorage
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.json.Json
import com.elrefen.storage.ticketingContext
import java.lang.reflect.Type
import javax.inject.Inject

class TicketContextStorage @Inject constructor(
    private val deferredFactory: DeferredFactory,
    @AccountDependant private val keyValueStorage: KeyValueStorage,
    private val json: Json
) {

    /**
     * An existing key is replaced, so putting a to 2 over {a=1} stores {a=2}.
     */
    fun putContext(context: Pair<String, String>) {
        val contexts = readContexts()

        contexts[context.first] = context.second

        keyValueStorage.putString(ticketingContext, json.toJson(contexts))
    }

    fun loadContexts(): Promise<Map<String, String>, Unit, Unit> =
            MediaSessionCompat.resolvedPromise(deferredFactory, readContexts())

    fun getContexts() = readContexts()

    /**
     * Removing a key that is not present still writes the unchanged map back.
     */
    fun removeContext(key: String) {
        val contexts = readContexts()

        contexts.remove(key)

        keyValueStorage.putString(ticketingContext, json.toJson(contexts))
    }

    /**
     * Deletes the stored value itself, so later reads fall back to an empty map.
     */
    fun clearContexts() {
        keyValueStorage.remove(ticketingContext)
    }

    /**
     * When parsing the stored string yields null, this returns a new empty mutable map.
     */
    private fun readContexts(): MutableMap<String, String> =
            json.fromJson(keyValueStorage.getString(ticketingContext), Map::class.java as Type) as MutableMap<String, String>?
                    ?: mutableMapOf()
}
