package com.elrefen.accountwidget.data

/**
 * Counter with two optional ratios, unit, status, title and description; equality is by identity.
 */
class ConsumptionCounterData(
    val primaryRatio: Float? = null,
    val secondaryRatio: Float? = null,
    val unitType: UnitTypeData? = null,
    val status: ConsumptionCounterStatusData? = null,
    val title: String? = null,
    val description: String? = null
)
