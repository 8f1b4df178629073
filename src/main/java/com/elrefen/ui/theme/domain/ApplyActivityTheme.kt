/*
 * Applies the shared theme override to this activity on the first call, then on later calls
 * recreates the activity if the override differs from the one first applied.
 */
package com.elrefen.ui.theme.domain

import android.app.Activity
import androidx.annotation.StyleRes
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.ForActivity
import javax.inject.Inject

@ActivitySingleton
class ApplyActivityTheme @Inject constructor(
    @ForActivity private val activity: Activity,
    private val themeOverrideBL: ThemeOverrideBL
){
    private var themeApplied = false
    @StyleRes
    private var appliedThemeId: Int? = null

    fun apply(){
        if (!themeApplied) {
            themeOverrideBL.applyToContext(activity)
            themeApplied = true
            appliedThemeId = themeOverrideBL.getThemeStyle()
            return
        }
        // A switch from a style to null, or back, also counts as a change.
        if (appliedThemeId != themeOverrideBL.getThemeStyle()) activity.recreate()
    }
}
