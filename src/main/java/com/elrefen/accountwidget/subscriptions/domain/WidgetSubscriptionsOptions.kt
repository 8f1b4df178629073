/*
 * The introduction text and the offered subscriptions from the last options entry.
 */
package com.elrefen.accountwidget.subscriptions.domain

data class WidgetSubscriptionsOptions(
    val introduction: String,
    val widgetSubscriptions: List<WidgetSubscription>
)
