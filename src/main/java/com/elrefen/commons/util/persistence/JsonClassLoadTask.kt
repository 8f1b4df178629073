/*
 * Loads a JSON-stored object of the given Class when run. It resolves the deferred with the object
 * or rejects it with ValueNotFound.
 */
package com.elrefen.commons.util.persistence

import com.google.gson.JsonSyntaxException
import com.elrefen.deferred.Deferred
import com.elrefen.storage.SharedPreferenceKey

class JsonClassLoadTask(private val storage: SharedPreferencesKeyValueStorage,
                        private val key: SharedPreferenceKey,
                        private val type: Class<*>,
                        private val deferred: Deferred<Any, ValueNotFound, Unit>) : Runnable {
    override fun run() {
        try {
            val t = storage.getJson(key, type)
            if (t == null) {
                deferred.reject(ValueNotFound())
            } else {
                deferred.resolve(t!!)
            }
        } catch (e: JsonSyntaxException) {
            deferred.reject(ValueNotFound())
        }
    }

}
