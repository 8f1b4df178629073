/*
 * Gson target for a header; the title stays null when the JSON lacks it.
 */
package com.elrefen.accountwidget.data

import com.google.gson.annotations.SerializedName

data class HeaderJsonModel(
    @SerializedName("title")
    val title: String? = null
)
