/*
 * Gson model of a link, holding its id, an optional source, the display text and the ActionDto it
 * carries.
 */
package com.elrefen.explore.content.network

import com.google.gson.annotations.SerializedName

data class LinkDto(
    @SerializedName("id") val id: String,
    @SerializedName("source") val source: String?,
    @SerializedName("text") val text: String,
    @SerializedName("action") val action: ActionDto
)
