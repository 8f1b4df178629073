/*
 * Plain value for one ticket category, mapped from the API and cached.
 */
package com.elrefen.support.legacyticketing.data

data class LegacyTicketCategoryData(
    val key: Int,
    val text: String,
    val icon: String?
)
