/*
 * Reads and writes the theme choice, mapping between the domain enum and the stored-name enum.
 * Loading checks the tweak first and only then requires a logged account before reading storage.
 * Saving writes to storage whatever the tweak or the account state.
 */
package com.elrefen.messenger.theme.data

import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount
import com.elrefen.messenger.theme.data.storage.ApplicationThemeDO
import com.elrefen.messenger.theme.data.storage.ApplicationThemeKeyValueStorage
import com.elrefen.messenger.theme.data.storage.ApplicationThemeNameDO
import com.elrefen.messenger.theme.domain.ApplicationTheme
import com.elrefen.storage.tweaks.domain.TweakId
import com.elrefen.storage.tweaks.domain.TweakRepository
import javax.inject.Inject

/**
 * The chosen theme: the APP_THEME tweak wins when set; otherwise the one stored for the logged
 * account. Null when there is neither.
 */
class ApplicationThemeRepository @Inject constructor(
    private val storage: ApplicationThemeKeyValueStorage,
    private val tweakRepository: TweakRepository,
    private val hasLoggedAccount: HasLoggedAccount) {

    fun loadApplicationTheme(): ApplicationTheme? {
        val tweak = tweakRepository.getString(TweakId.APP_THEME).orElse(null)
        // Matched case-sensitively against enum names: "PROMINENT" wins at once, while
        // "prominent", an unknown value or no tweak at all falls through to the stored choice.
        ApplicationTheme.values().firstOrNull { it.name == tweak }?.let { return it }
        // Without a logged account, any stored theme is ignored and null is returned.
        if (!hasLoggedAccount.get()) return null
        return when (storage.loadApplicationTheme()?.name) {
            ApplicationThemeNameDO.STANDARD -> ApplicationTheme.STANDARD
            ApplicationThemeNameDO.PROMINENT -> ApplicationTheme.PROMINENT
            null -> null
        }
    }

    fun saveApplicationTheme(applicationTheme: ApplicationTheme) {
        // An exhaustive when, so adding a theme to the domain enum will not compile until it has a
        // stored name.
        val name = when (applicationTheme) {
            ApplicationTheme.STANDARD -> ApplicationThemeNameDO.STANDARD
            ApplicationTheme.PROMINENT -> ApplicationThemeNameDO.PROMINENT
        }
        storage.saveApplicationTheme(ApplicationThemeDO(name))
    }
}
