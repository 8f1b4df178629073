/*
 * Returns the stored theme, or STANDARD when the repository has none, so callers always get a
 * non-null theme.
 */
package com.elrefen.messenger.theme.domain

import com.elrefen.messenger.theme.data.ApplicationThemeRepository
import javax.inject.Inject

class GetApplicationTheme @Inject constructor(
    private val applicationThemeRepository: ApplicationThemeRepository
) {

    fun getTheme(): ApplicationTheme {
        return applicationThemeRepository.loadApplicationTheme() ?: ApplicationTheme.STANDARD
    }
}
