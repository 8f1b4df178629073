/*
 * Bundles the Context, AppWidgetManager and id of one widget, and turns a WidgetTheme into a new
 * AccountWidgetRemoteViews that uses that theme's layout and holds a reference back to this
 * context.
 */
package com.elrefen.accountwidget.ui

import android.appwidget.AppWidgetManager
import android.content.Context
import com.elrefen.accountwidget.R
import com.elrefen.accountwidget.domain.WidgetTheme

class WidgetContext(
    val context: Context,
    val appWidgetManager: AppWidgetManager,
    val widgetId: Int
) {

    fun createRemoteViews(widgetTheme: WidgetTheme): AccountWidgetRemoteViews {
        val layout = when (widgetTheme) {
            WidgetTheme.STANDARD -> R.layout.account_widget_standard
            WidgetTheme.PROMINENT -> R.layout.account_widget_prominent
        }
        return AccountWidgetRemoteViews(this, layout)
    }
}
