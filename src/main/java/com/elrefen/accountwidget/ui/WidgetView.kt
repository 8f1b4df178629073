package com.elrefen.accountwidget.ui

/** Where the widget's views are pushed to (the widget provider). */
interface WidgetView {
    fun updateViews(accountWidgetRemoteViews: AccountWidgetRemoteViews)
}
