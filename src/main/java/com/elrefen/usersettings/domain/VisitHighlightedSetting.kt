/*
 * Passes a visit to a setting, with an optional user event, to the repository; it returns nothing,
 * so callers get no completion signal.
 */
package com.elrefen.usersettings.domain

import com.elrefen.usersettings.data.UserSettingsRepository

import javax.inject.Inject

open class VisitHighlightedSetting @Inject constructor(private val repository: UserSettingsRepository) {
    open fun visit(settingId: String, userEvent: String?) {
        repository.visit(settingId, userEvent)
    }
}
