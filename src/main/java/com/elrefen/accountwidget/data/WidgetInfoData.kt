/*
 * Widget content for one subscription: update time, counters, and optional header, balance,
 * unbilled consumption and account link.
 */
package com.elrefen.accountwidget.data

data class WidgetInfoData(
    val subscriptionId: String,
    val lastUpdated: Long,
    val headerTitle: String?,
    val counters: List<ConsumptionCounterData>,
    val balance: AmountFragmentData?,
    val unbilledConsumption: AmountFragmentData?,
    val accountUrl: String?
)
