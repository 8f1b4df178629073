/*
 * Marks a setting as visited, then refreshes the selected state of the option rows shown on
 * screen. The visit runs before the highlight lookups, so any change it makes to what
 * isHighlighted reports is reflected in the rows.
 */
package com.elrefen.messenger.settings.usecase

import com.annimon.stream.Stream
import com.elrefen.messenger.settings.ui.viewmodel.SettingsItemViewModel
import com.elrefen.messenger.settings.ui.viewmodel.SimpleOptionItemViewModel
import com.elrefen.usersettings.domain.Setting
import com.elrefen.usersettings.domain.VisitHighlightedSetting
import javax.inject.Inject

class HideHighlightedSetting @Inject constructor(
    private val visitHighlightedSetting: VisitHighlightedSetting,
    private val isHighlightedSetting: IsHighlightedSetting
) {
    operator fun invoke(
        setting: Setting,
        settingList: List<SettingsItemViewModel>
    ) {
        visitHighlightedSetting.visit(setting.id, setting.settingKey)
        // Only SimpleOptionItemViewModel rows are kept and other row types are left untouched. An
        // empty list makes the rest of the method do nothing after the visit.
        val settingsViewModelList = Stream.of(settingList)
            .filter { it is SimpleOptionItemViewModel }
            .map { it as SimpleOptionItemViewModel }
            .toList()
        settingsViewModelList.forEach {
            // The row title is passed as the id to the string overload of isHighlighted, so it
            // must match the id the repository uses.
            val settingId = it.title
            it.setSelected(isHighlightedSetting.isHighlighted(settingId))
        }
    }
}
