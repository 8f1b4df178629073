/*
 * Gson body of the categories response, where a missing field leaves an empty list.
 */
package com.elrefen.support.legacyticketing.data.api

import com.google.gson.annotations.SerializedName

data class LegacyTicketCategoriesDTO(
    @SerializedName("categories")
    val categories: List<LegacyTicketCategoryDTO> = emptyList()
)
