/*
 * Turns the current application theme into the widget's theme type, mapping each value to exactly
 * one other value.
 */
package com.elrefen.core.adapter.accountwidget

import com.elrefen.accountwidget.adapter.GetWidgetTheme
import com.elrefen.accountwidget.domain.WidgetTheme
import com.elrefen.messenger.theme.domain.ApplicationTheme
import com.elrefen.messenger.theme.domain.GetApplicationTheme
import javax.inject.Inject

class GetWidgetThemeAdapter @Inject constructor(
    private val getApplicationTheme: GetApplicationTheme
) : GetWidgetTheme {
    /**
     * The when expression has no else branch, so a new ApplicationTheme value stops this from
     * compiling until a mapping is added here.
     */
    override fun getWidgetTheme(): WidgetTheme = when (getApplicationTheme.getTheme()) {
        ApplicationTheme.STANDARD -> WidgetTheme.STANDARD
        ApplicationTheme.PROMINENT -> WidgetTheme.PROMINENT
    }
}
