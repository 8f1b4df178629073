/*
 * Gson-mapped stored selection: an id plus a string map under JSON key "available".
 */
package com.elrefen.personaldata.data.database.domain

import com.google.gson.annotations.SerializedName

data class SelectableDO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("available")
    val items: Map<String, String>?
)
