/*
 * Holds one optional style resource, shared as a singleton, and applies it onto a given context's
 * theme.
 */
package com.elrefen.ui.theme.domain

import android.content.Context
import androidx.annotation.StyleRes
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ThemeOverrideBL @Inject constructor(){
    @StyleRes private var themeStyle: Int? = null

    fun setThemeStyle(@StyleRes value: Int?){
        this.themeStyle = value
    }

    @StyleRes
    fun getThemeStyle(): Int? = themeStyle

    /**
     * With no style set, the theme is left unchanged; force=true lets the style overwrite existing
     * attributes.
     */
    fun applyToContext(context: Context) {
        themeStyle?.let {
            context.theme.applyStyle(it, true)
        }
    }
}
