/*
 * Answers whether a setting is highlighted by delegating to the user settings repository. The
 * setting can be given either as a Setting object or as its string id.
 */
package com.elrefen.messenger.settings.usecase

import com.elrefen.usersettings.data.UserSettingsRepository
import com.elrefen.usersettings.domain.Setting
import javax.inject.Inject

class IsHighlightedSetting @Inject constructor(private val repository: UserSettingsRepository) {
    fun isHighlighted(setting: Setting): Boolean = repository.isHighlighted(setting)
    fun isHighlighted(setting: String): Boolean = repository.isHighlightedById(setting)
}
