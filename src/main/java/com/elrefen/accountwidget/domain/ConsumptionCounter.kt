/*
 * Holds one counter: two fill ratios, unit type, status and texts.
 */
package com.elrefen.accountwidget.domain

class ConsumptionCounter(
    val primaryRatio: Float,
    val secondaryRatio: Float,
    val unitType: UnitType,
    val status: ConsumptionCounterStatus,
    val title: String,
    val description: String
)
