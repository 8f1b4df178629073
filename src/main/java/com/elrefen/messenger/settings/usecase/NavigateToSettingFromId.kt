/*
 * Looks up a setting by its key and navigates to it when it is found. If the setting is
 * highlighted, it is marked as visited before navigation.
 */
package com.elrefen.messenger.settings.usecase

import com.annimon.stream.Optional
import com.elrefen.messenger.settings.SettingsNavigator
import com.elrefen.usersettings.domain.GetASettingFromKey
import com.elrefen.usersettings.domain.Setting
import com.elrefen.usersettings.domain.VisitHighlightedSetting
import javax.inject.Inject

class NavigateToSettingFromId @Inject constructor(
    private val getASettingFromKey: GetASettingFromKey,
    private val settingsNavigator: SettingsNavigator,
    private val visitHighlightedSetting: VisitHighlightedSetting
) {
    fun navigateToSetting(settingId: String): Optional<Setting> {
        // The id is used as the lookup key. When the Optional is empty, both the visit and the
        // navigation are skipped.
        val result = getASettingFromKey.getSetting(settingId)
        result.ifPresent { setting ->
            if (setting.isHighlighted) {
                visitHighlightedSetting.visit(settingId, setting.settingKey)
            }
            settingsNavigator.navigateToSetting(setting)
        }
        // The same Optional is returned so callers can tell whether any navigation happened.
        return result
    }
}
