package com.elrefen.accountwidget.adapter

import android.content.Intent

/**
 * Builds the Intent that opens the settings of the widget [widgetId]. The presenter calls
 * createIntent; the app's adapter implements createWidgetSettingsIntent.
 */
interface GetAccountWidgetSettingsIntent {
    fun createWidgetSettingsIntent(widgetId: Int): Intent

    fun createIntent(widgetId: Int): Intent = createWidgetSettingsIntent(widgetId)
}
