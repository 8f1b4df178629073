/*
 * Subscription the widget uses and when it was last requested.
 */
package com.elrefen.accountwidget.subscriptions.data

data class CurrentSubscriptionInfoData(
    val subscriptionId: Long? = null,
    val lastTimeRequested: Long? = null
)
