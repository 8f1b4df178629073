package com.elrefen.accountwidget.adapter

import com.elrefen.accountwidget.domain.WidgetTheme

/** The theme the widget is drawn with: the presenter calls execute, the adapter implements getWidgetTheme. */
interface GetWidgetTheme {
    fun getWidgetTheme(): WidgetTheme

    fun execute(): WidgetTheme = getWidgetTheme()
}
