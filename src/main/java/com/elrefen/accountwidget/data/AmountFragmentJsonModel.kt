package com.elrefen.accountwidget.data

import com.google.gson.annotations.SerializedName

/**
 * Gson model of an amount fragment. Next to title, status and amount it holds availability, and
 * every field is null when absent.
 */
data class AmountFragmentJsonModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("status") val status: AmountFragmentStatusJsonModel? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("availability") val availability: AvailabilityJsonModel? = null
)
