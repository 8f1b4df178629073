/*
 * Stores one boolean flag per account under the avatarTooltip key. Code here can set the flag to
 * true but has no way to clear it.
 */
package com.elrefen.messenger.settings.data.database.storage

import com.elrefen.commons.storage.AccountDependant
import com.elrefen.commons.util.persistence.KeyValueStorage
import com.elrefen.storage.avatarTooltip

import javax.inject.Inject

open class OwnProfileStorage @Inject constructor(@AccountDependant val keyValueStorage: KeyValueStorage) {

    fun isProfileFlagSet(): Boolean {
        // A key that was never written reads as false, so a fresh account reports the flag as
        // unset.
        return keyValueStorage.getBoolean(avatarTooltip, false)
    }

    fun setProfileFlag() {
        keyValueStorage.putBoolean(avatarTooltip, true)
    }
}
