/*
 * Gson model for a ticket's detail view. Since every parameter has a default, Kotlin generates a
 * no-argument constructor, so fields missing from the JSON keep defaults such as an empty events
 * list.
 */
package com.elrefen.support.ticketing.data.api

import com.google.gson.annotations.SerializedName

data class TicketDetailDTO(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("line")
    val line: String? = null,
    @SerializedName("events")
    val events: List<TicketEventDTO> = emptyList()
)
