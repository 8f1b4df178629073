/*
 * Optionally saves a new theme, then reads the current one back and applies the base app style
 * with an override chosen from it.
 */
package com.elrefen.messenger.theme.domain

import com.elrefen.messenger.R
import com.elrefen.messenger.theme.data.ApplicationThemeRepository
import com.elrefen.ui.theme.domain.ApplyApplicationTheme
import javax.inject.Inject

class LoadApplicationTheme @Inject constructor(
    private val applicationThemeRepository: ApplicationThemeRepository,
    private val applyApplicationTheme: ApplyApplicationTheme,
    private val getApplicationTheme: GetApplicationTheme) {

    /**
     * JvmOverloads gives Java callers a no-argument form that reapplies the stored theme without
     * saving.
     */
    @JvmOverloads
    fun loadApplicationTheme(applicationTheme: ApplicationTheme? = null) {
        // Saving before the read lets the lookup below pick up the new theme; a null argument
        // skips saving.
        applicationTheme?.apply {
            applicationThemeRepository.saveApplicationTheme(this)
        }
        // Only PROMINENT maps to an override style; every other theme, including the STANDARD
        // fallback, gets a null override and the base theme alone.
        val themeResId = when (getApplicationTheme.getTheme()) {
            ApplicationTheme.PROMINENT -> R.style.Prominent
            else -> null
        }
        applyApplicationTheme.apply(baseThemeRes = R.style.AppTheme,
                themeOverrideRes = themeResId)
    }

}
