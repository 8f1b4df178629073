/*
 * Gson payload for one ticketing tracking event. Only label may be null.
 */
package com.elrefen.support.ticketing.data.api

import com.google.gson.annotations.SerializedName

data class TicketingEventTrackingDTO(
    @SerializedName("screenName")
    val screenName: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("action")
    val action: String,
    @SerializedName("label")
    val label: String?
)
