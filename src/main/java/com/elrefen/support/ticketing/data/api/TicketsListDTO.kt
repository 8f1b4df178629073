/*
 * Gson wrapper for the "tickets" array. The Kotlin default is an empty list.
 */
package com.elrefen.support.ticketing.data.api

import com.google.gson.annotations.SerializedName

data class TicketsListDTO(
    @SerializedName("tickets")
    val ticketsList: List<TicketDTO> = emptyList()
)
