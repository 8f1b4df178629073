/*
 * Asks AccountWidgetProvider to refresh its widgets by sending an ACTION_APPWIDGET_UPDATE
 * broadcast that carries the widget ids. A given id refreshes only that widget; otherwise the ids
 * come from AppWidgetManager for this provider.
 */
package com.elrefen.accountwidget.action

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.elrefen.accountwidget.ui.AccountWidgetProvider
import com.elrefen.commons.log.Logger
import com.elrefen.ioc.ForApplication
import javax.inject.Inject
import javax.inject.Provider

class UpdateAccountWidgetActionCommand @Inject internal constructor(
    @ForApplication private val context: Context,
    private val appWidgetManagerProvider: Provider<AppWidgetManager>
) : UpdateAccountWidgetAction {

    override fun updateWidget(appWidgetId: Int?) {
        // Build the intent to call for updating the current array of widgets.
        val appWidgetIds = appWidgetId?.let { intArrayOf(it) } ?: run {
            val providerComponentName =
                ComponentName(context, AccountWidgetProvider::class.java)
            try {
                appWidgetManagerProvider.get().getAppWidgetIds(providerComponentName)
            } catch (e: RuntimeException) {
                Logger.error(LOGTAG, "Error trying to retrieve account widgets ids.", e)
                intArrayOf()
            }
        }
        val update = Intent(context, AccountWidgetProvider::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds)
        }
        // Update the widgets via a broadcast.
        context.sendBroadcast(update)
    }

    private companion object {
        private const val LOGTAG = "UpdateAccountWidgetActionCommand"
    }
}
