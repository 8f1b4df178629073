package com.elrefen.accountwidget.adapter

import android.content.Intent

/** Builds the Intent that opens the settings of the widget [widgetId]. */
interface GetAccountWidgetSettingsIntent {
    fun createIntent(widgetId: Int): Intent
}
