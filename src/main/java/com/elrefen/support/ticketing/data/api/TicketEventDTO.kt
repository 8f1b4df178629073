/*
 * One event in a ticket's history, as listed in TicketDetailDTO.events. Only status and detailText
 * are declared nullable.
 */
package com.elrefen.support.ticketing.data.api

import com.google.gson.annotations.SerializedName

data class TicketEventDTO(
    @SerializedName("date")
    val date: String,
    @SerializedName("eventType")
    val eventType: String,
    @SerializedName("status")
    val status: TicketStatusDTO?,
    @SerializedName("text")
    val text: String,
    @SerializedName("detailText")
    val detailText: String?
)
