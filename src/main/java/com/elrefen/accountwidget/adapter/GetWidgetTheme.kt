package com.elrefen.accountwidget.adapter

import com.elrefen.accountwidget.domain.WidgetTheme

/** The theme the widget is drawn with. */
interface GetWidgetTheme {
    fun execute(): WidgetTheme
}
