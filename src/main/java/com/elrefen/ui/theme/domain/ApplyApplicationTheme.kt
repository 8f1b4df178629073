/*
 * Sets the override style in the shared ThemeOverrideBL, then applies the base theme and that
 * override to the application context, where ApplyActivityTheme later reads the same value.
 */
package com.elrefen.ui.theme.domain

import android.content.Context
import androidx.annotation.StyleRes
import com.elrefen.ioc.ForApplication
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApplyApplicationTheme @Inject constructor(
    @ForApplication private val context: Context,
    private val themeOverrideBL: ThemeOverrideBL,
) {

    private var themeApplied: Boolean = false

    fun apply(@StyleRes baseThemeRes: Int, @StyleRes themeOverrideRes: Int?){
        // Runs only on the first call or when the requested override differs from the stored one.
        if (!themeApplied || themeOverrideBL.getThemeStyle() != themeOverrideRes){
            themeOverrideBL.setThemeStyle(themeOverrideRes)
            context.theme.applyStyle(baseThemeRes, true)
            themeOverrideBL.applyToContext(context)
            themeApplied = true
        }
    }
}
