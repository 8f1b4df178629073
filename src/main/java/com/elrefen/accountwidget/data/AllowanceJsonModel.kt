/*
 * Gson model for an allowance, holding only an optional unit type.
 */
package com.elrefen.accountwidget.data

import com.google.gson.annotations.SerializedName

data class AllowanceJsonModel(
    @SerializedName("unitType") val unitType: UnitTypeJsonModel? = null
)
