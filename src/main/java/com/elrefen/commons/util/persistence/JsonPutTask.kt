/*
 * Writes a value as JSON into the storage when run. The deferred is settled with null either way:
 * resolved after the write, or rejected if a JsonSyntaxException is thrown.
 */
package com.elrefen.commons.util.persistence

import com.google.gson.JsonSyntaxException
import com.elrefen.deferred.Deferred
import com.elrefen.storage.SharedPreferenceKey

class JsonPutTask(private val storage: SharedPreferencesKeyValueStorage,
                  private val key: SharedPreferenceKey,
                  private val value: Any,
                  private val deferred: Deferred<Nothing?, Nothing?, Nothing?>) : Runnable {

    override fun run() {
        try {
            storage.putJson(key, value)
            deferred.resolve(null)
        } catch (e: JsonSyntaxException) {
            deferred.reject(null)
        }
    }

}
