/*
 * Gson maps the lowercase wire strings, including the hyphenated "over-limit", onto these counter
 * status constants.
 */
package com.elrefen.accountwidget.data

import com.google.gson.annotations.SerializedName

enum class ConsumptionCounterStatusJsonModel {

    @SerializedName("ok")
    OK,
    @SerializedName("warning")
    WARNING,
    @SerializedName("over-limit")
    OVER_LIMIT,
    @SerializedName("unlimited")
    UNLIMITED
}
