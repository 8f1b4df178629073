package com.elrefen.accountwidget.action

/** Asks the account widgets to update: all of them, or only appWidgetId when given. */
interface UpdateAccountWidgetAction {
    fun updateWidget(appWidgetId: Int?)
}
