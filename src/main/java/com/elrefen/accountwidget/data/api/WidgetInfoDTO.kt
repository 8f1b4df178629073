/*
 * Data class for the widget info payload, mapped to JSON by Gson through the `@SerializedName`
 * field names; each property is nullable with a null default, so a missing key leaves that
 * property null.
 */
package com.elrefen.accountwidget.data.api

import com.google.gson.annotations.SerializedName
import com.elrefen.accountwidget.data.AmountFragmentJsonModel
import com.elrefen.accountwidget.data.ConsumptionCountersJsonModel
import com.elrefen.accountwidget.data.HeaderJsonModel

/**
 * Has the same fields as `WidgetInfoDO` except `lastUpdated`.
 */
internal data class WidgetInfoDTO(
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
