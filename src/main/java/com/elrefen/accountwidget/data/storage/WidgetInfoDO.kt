/*
 * Stored form of widget info that the key-value storage writes as JSON and reads back. It has the
 * API payload's fields plus `lastUpdated`, and every property is nullable with a null default, so
 * older or partial JSON still deserializes.
 */
package com.elrefen.accountwidget.data.storage

import com.google.gson.annotations.SerializedName
import com.elrefen.accountwidget.data.AmountFragmentJsonModel
import com.elrefen.accountwidget.data.ConsumptionCountersJsonModel
import com.elrefen.accountwidget.data.HeaderJsonModel

internal data class WidgetInfoDO(
    @field:SerializedName("lastUpdated")
    val lastUpdated: Long? = null,
    @field:SerializedName("header")
    val header: HeaderJsonModel? = null,
    @field:SerializedName("counters")
    val counters: ConsumptionCountersJsonModel? = null,
    @field:SerializedName("balance")
    val balance: AmountFragmentJsonModel? = null,
    @field:SerializedName("unbilledConsumption")
    val unbilledConsumption: AmountFragmentJsonModel? = null,
    @field:SerializedName("accountUrl")
    val accountUrl: String? = null
)
