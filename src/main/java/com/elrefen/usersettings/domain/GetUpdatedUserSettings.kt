/*
 * Hands callers the repository's updatedSettings promise; the class keeps no promise of its own,
 * so each call reads that property anew.
 */
package com.elrefen.usersettings.domain

import com.elrefen.deferred.Promise
import com.elrefen.usersettings.data.UserSettingsRepository

import javax.inject.Inject

open class GetUpdatedUserSettings @Inject constructor(
        private val repository: UserSettingsRepository) {

    open fun getUpdatedSettings(): Promise<UserSettings, Exception, Void?> {
        return repository.updatedSettings
    }
}
