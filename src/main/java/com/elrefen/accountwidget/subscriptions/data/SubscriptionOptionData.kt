/*
 * One subscription option; every field is nullable and defaults to null.
 */
package com.elrefen.accountwidget.subscriptions.data

data class SubscriptionOptionData(
    val id: Long? = null,
    val name: String? = null,
    val description: String? = null
)
