/*
 * One subscription a widget can show; id is what matching uses.
 */
package com.elrefen.accountwidget.subscriptions.domain

data class WidgetSubscription(
    val id: Long,
    val name: String,
    val description: String
)
