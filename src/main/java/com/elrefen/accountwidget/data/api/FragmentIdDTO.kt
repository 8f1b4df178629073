package com.elrefen.accountwidget.data.api

import com.google.gson.annotations.SerializedName

enum class FragmentIdDTO {
    /**
     * Sent as these hyphenated names; the order of the requested list follows requiredFragmentIds.
     */
    @SerializedName("consumption-counters")
    CONSUMPTION_COUNTERS,
    @SerializedName("unbilled-consumption")
    UNBILLED_CONSUMPTION,
    @SerializedName("balance")
    BALANCE
}
