/*
 * Forwards a key to the repository and returns its promise of a list of settings, failing with
 * ConfigNotAvailableException; the list allows zero or several settings for one key.
 */
package com.elrefen.usersettings.domain

import com.elrefen.deferred.Promise
import com.elrefen.messenger.config.exception.ConfigNotAvailableException
import com.elrefen.usersettings.data.UserSettingsRepository

import javax.inject.Inject

open class GetUserSettingsFromKey @Inject constructor(
        private val repository: UserSettingsRepository) {

    open fun getSettingsByKey(setting: String): Promise<List<Setting>, ConfigNotAvailableException, Void?> {
        return repository.getSettingsByKey(setting)
    }
}
