/*
 * Finishes a widget configuration screen: it returns RESULT_OK with the widget id, closes the
 * activity, and then has UpdateAccountWidgetAction draw that widget.
 */
package com.elrefen.accountwidget.ui

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import com.elrefen.accountwidget.action.UpdateAccountWidgetAction
import com.elrefen.ioc.ForActivity
import javax.inject.Inject

open class SaveWidgetSettingsAndCloseActivityActionCommand @Inject constructor(
    @ForActivity private val activity: Activity,
    private val updateAccountWidgetAction: UpdateAccountWidgetAction
) {

    open fun execute(appWidgetId: Int) {
        val resultValue = Intent().apply { putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId) }
        // The host needs an OK result carrying EXTRA_APPWIDGET_ID to accept the configuration;
        // without it the configuration counts as cancelled.
        activity.setResult(Activity.RESULT_OK, resultValue)
        activity.finish()
        updateAccountWidgetAction.updateWidget(appWidgetId)
    }
}
