/*
 * Gson model of one category, where absent fields keep key 0, empty text and a null icon.
 */
package com.elrefen.support.legacyticketing.data.api

import com.google.gson.annotations.SerializedName

data class LegacyTicketCategoryDTO(
    @SerializedName("key")
    var key: Int = 0,
    @SerializedName("text")
    var text: String = "",
    @SerializedName("icon")
    var icon: String? = null
)
