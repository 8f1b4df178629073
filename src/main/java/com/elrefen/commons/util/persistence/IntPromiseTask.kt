/*
 * Reads an Int preference on whatever thread runs this Runnable and resolves the deferred with it.
 * If the key is absent, it resolves with defaultValue instead.
 */
package com.elrefen.commons.util.persistence

import com.elrefen.deferred.Deferred
import com.elrefen.storage.SharedPreferenceKey

class IntPromiseTask(private val storage: SharedPreferencesKeyValueStorage, private val deferred: Deferred<Int, Nothing?, Nothing?>, private val key: SharedPreferenceKey, private val defaultValue: Int) : Runnable {

    override fun run() {
        deferred.resolve(storage.sharedPreferences.getInt(key.value,defaultValue))
    }
}
