/*
 * Returns the repository's promise of a Boolean about highlighted settings, failing with
 * ConfigNotAvailableException; this class adds no logic, so the answer depends entirely on the
 * repository.
 */
package com.elrefen.usersettings.domain

import com.elrefen.deferred.Promise
import com.elrefen.messenger.config.exception.ConfigNotAvailableException
import com.elrefen.usersettings.data.UserSettingsRepository

import javax.inject.Inject

open class HaveHighlightedSettings @Inject constructor(
        private val repository: UserSettingsRepository) {

    open fun haveHighlightedSettings(): Promise<Boolean, ConfigNotAvailableException, Void?> =
            repository.haveHighlightedSettings()
}
