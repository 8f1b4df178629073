/*
 * Gson model for one ticket in a list, holding its id, creation date, origin and title as raw
 * strings, plus a nested status.
 */
package com.elrefen.support.ticketing.data.api

import com.google.gson.annotations.SerializedName

data class TicketDTO(
    @SerializedName("id")
    val id: String,
    @SerializedName("creationDate")
    val creationDate: String,
    @SerializedName("origin")
    val origin: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("status")
    val status: TicketStatusDTO,
)
