/*
 * Reads a Long preference on whatever thread runs this Runnable and resolves the deferred with it.
 * If the key is absent, it resolves with defaultValue instead.
 */
package com.elrefen.commons.util.persistence

import com.elrefen.deferred.Deferred
import com.elrefen.storage.SharedPreferenceKey

class LongPromiseTask(private val storage: SharedPreferencesKeyValueStorage, private val deferred: Deferred<Long, Nothing?, Nothing?>, private val key: SharedPreferenceKey, private val defaultValue: Long) : Runnable {

    override fun run() {
        deferred.resolve(storage.sharedPreferences.getLong(key.value,defaultValue))
    }
}
