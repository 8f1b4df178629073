/*
 * RemoteViews in the app's own package that also carries the WidgetContext of the widget it will
 * update.
 */
package com.elrefen.accountwidget.ui

import android.widget.RemoteViews
import androidx.annotation.LayoutRes

class AccountWidgetRemoteViews(val widgetContext: WidgetContext, @LayoutRes layoutId: Int) : RemoteViews(widgetContext.context.packageName, layoutId)
