/*
 * Persists the explore notification state as its enum name under an account-dependent key.
 */
package com.elrefen.explore.notification.data

import com.elrefen.commons.storage.AccountDependant
import com.elrefen.commons.util.persistence.KeyValueStorage
import com.elrefen.explore.notification.domain.ExploreNotificationState
import com.elrefen.storage.exploreNotificationState
import javax.inject.Inject

/**
 * Keeps the notification state by name; nothing stored (or an unknown name) reads as HIDE.
 */
class ExploreNotificationStorage @Inject constructor(@AccountDependant private val keyValueStorage: KeyValueStorage) {

    /**
     * Compares the stored string with each enum name. Null or an unrecognised value falls back to
     * HIDE.
     */
    fun load(): ExploreNotificationState =
        ExploreNotificationState.values().firstOrNull { it.name == keyValueStorage.getString(exploreNotificationState) }
            ?: ExploreNotificationState.HIDE

    fun save(state: ExploreNotificationState) {
        // Only the name is stored, so renaming a constant makes older saved values read as HIDE.
        keyValueStorage.putString(exploreNotificationState, state.name)
    }
}
