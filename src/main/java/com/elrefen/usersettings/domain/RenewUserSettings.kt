/*
 * Calls the repository's renewUserSettings and returns its promise, which resolves to the full
 * UserSettings or fails with any Exception.
 */
package com.elrefen.usersettings.domain

import com.elrefen.deferred.Promise
import com.elrefen.usersettings.data.UserSettingsRepository

import javax.inject.Inject

open class RenewUserSettings @Inject constructor(
        private val repository: UserSettingsRepository) {

    open fun renewUserSettings(): Promise<UserSettings, Exception, Void?> {
        return repository.renewUserSettings()
    }
}
