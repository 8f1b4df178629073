/*
 * Looks up one setting by key through the injected repository and returns its Optional unchanged,
 * so an absent setting is not an error.
 */
package com.elrefen.usersettings.domain

import com.annimon.stream.Optional
import com.elrefen.usersettings.data.UserSettingsRepository

import javax.inject.Inject

open class GetASettingFromKey @Inject constructor(private val repository: UserSettingsRepository) { open fun getSetting(setting: String): Optional<Setting> = repository.getSetting(setting)
}
