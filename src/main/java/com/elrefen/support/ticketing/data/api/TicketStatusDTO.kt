/*
 * Ticket status as a name and a type string, used by both tickets and events.
 */
package com.elrefen.support.ticketing.data.api

import com.google.gson.annotations.SerializedName

data class TicketStatusDTO(
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
)
