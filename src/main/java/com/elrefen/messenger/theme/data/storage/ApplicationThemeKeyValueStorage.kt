/*
 * Persists the theme record in account-dependent key-value storage under one fixed key, reading it
 * back by class through the storage and writing it with put.
 */
package com.elrefen.messenger.theme.data.storage

import com.google.gson.JsonParseException
import com.elrefen.commons.log.Logger
import com.elrefen.commons.storage.AccountDependant
import com.elrefen.commons.util.persistence.KeyValueStorage
import com.elrefen.storage.themeApplication
import javax.inject.Inject

class ApplicationThemeKeyValueStorage @Inject constructor(
    @AccountDependant private val keyValueStorage: KeyValueStorage) {

    /**
     * Unparsable stored JSON yields null after an error log instead of an exception, so callers
     * treat corrupt data like absent data.
     */
    fun loadApplicationTheme(): ApplicationThemeDO? {
        return try {
            keyValueStorage.get(themeApplication, ApplicationThemeDO::class.java)
        } catch (e: JsonParseException) {
            Logger.error(TAG, "Error deserializing application theme info!")
            null
        }
    }

    /**
     * Writes under the same key, replacing any theme saved earlier.
     */
    fun saveApplicationTheme(applicationThemeData: ApplicationThemeDO) {
        keyValueStorage.put(themeApplication, applicationThemeData)
    }

    private companion object {
        private const val TAG = "ApplicationThemeKeyValueStorage"
    }

}
