/*
 * Everything one widget shows; each counter, amount and the link may be null.
 */
package com.elrefen.accountwidget.domain

data class Widget(
    val lastUpdated: Long,
    val headerTitle: String,
    val firstCounter: ConsumptionCounter?,
    val secondCounter: ConsumptionCounter?,
    val balance: AmountFragment?,
    val unbilledConsumption: AmountFragment?,
    val accountUrl: String?
)
