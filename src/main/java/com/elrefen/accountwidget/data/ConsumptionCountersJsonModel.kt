/*
 * Gson target for the counters fragment; absent fields default to an empty list and null
 * availability.
 */
package com.elrefen.accountwidget.data

import com.google.gson.annotations.SerializedName

data class ConsumptionCountersJsonModel(
    @SerializedName("data")
    val data: List<ConsumptionCounterJsonModel> = emptyList(),
    @SerializedName("availability")
    val availability: AvailabilityJsonModel? = null
)
