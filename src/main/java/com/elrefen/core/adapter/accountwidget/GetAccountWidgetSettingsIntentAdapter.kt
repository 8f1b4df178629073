/*
 * Builds the intent that opens the account widget settings screen for one widget instance.
 */
package com.elrefen.core.adapter.accountwidget

import android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_ID
import android.content.Context
import android.content.Intent
import com.elrefen.accountwidget.adapter.GetAccountWidgetSettingsIntent
import com.elrefen.accountwidget.ui.AccountWidgetSettingsActivity
import com.elrefen.ioc.ForApplication
import javax.inject.Inject

class GetAccountWidgetSettingsIntentAdapter @Inject constructor(
    @ForApplication private val context: Context,
) : GetAccountWidgetSettingsIntent {
    /**
     * widgetId goes under the framework's EXTRA_APPWIDGET_ID key, so the settings activity reads
     * it with the standard app-widget key. Unlike the intents that open MainActivity, this one
     * sets no launch flags.
     */
    override fun createWidgetSettingsIntent(widgetId: Int): Intent =
        Intent(context, AccountWidgetSettingsActivity::class.java)
            .putExtra("extra_opened_from_widget", true)
            .putExtra(EXTRA_APPWIDGET_ID, widgetId)
}
