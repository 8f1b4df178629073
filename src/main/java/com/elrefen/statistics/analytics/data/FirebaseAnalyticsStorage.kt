/*
 * Keeps a set of user property key names in AccountDependant key-value storage. addPropertyKey
 * merges one name into the set, and getPropertyKeys returns the whole set once and then deletes
 * it.
 */
package com.elrefen.statistics.analytics.data

import com.elrefen.commons.storage.AccountDependant
import com.elrefen.commons.util.persistence.KeyValueStorage
import com.elrefen.storage.PREFERENCE_FIREBASE_USER_PROPERTIES_KEYS
import javax.inject.Inject

class FirebaseAnalyticsStorage @Inject constructor(@AccountDependant private val storage: KeyValueStorage) {

    fun addPropertyKey(name: String) {
        // An empty stored set is replaced by a new mutable set; otherwise add runs on the set that
        // getStringSet returned, which is then written back.
        val propertyKeys = storage.getStringSet(PREFERENCE_FIREBASE_USER_PROPERTIES_KEYS).takeIf { it.isNotEmpty() } ?: mutableSetOf()
        propertyKeys.add(name)
        storage.putStringSet(PREFERENCE_FIREBASE_USER_PROPERTIES_KEYS, propertyKeys)
    }

    // Returns the stored keys and clears them from storage
    fun getPropertyKeys(): Set<String> {
        val propertyKeys = storage.getStringSet(PREFERENCE_FIREBASE_USER_PROPERTIES_KEYS)
        // After this, a later call returns whatever getStringSet yields for an absent key.
        storage.remove(PREFERENCE_FIREBASE_USER_PROPERTIES_KEYS)
        return propertyKeys
    }
}
