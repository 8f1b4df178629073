/*
 * Delegates to the repository for the current user settings; the promise resolves to an Optional,
 * so missing settings arrive as an empty value, while failure comes as
 * ConfigNotAvailableException.
 */
package com.elrefen.usersettings.domain

import com.annimon.stream.Optional
import com.elrefen.deferred.Promise
import com.elrefen.messenger.config.exception.ConfigNotAvailableException
import com.elrefen.usersettings.data.UserSettingsRepository

import javax.inject.Inject

open class GetUserSettings @Inject constructor(
        private val repository: UserSettingsRepository) {

    open fun getUserSettings(): Promise<Optional<UserSettings>, ConfigNotAvailableException, Void?> {
        return repository.getUserSettings()
    }
}
