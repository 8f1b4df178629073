/*
 * Summary of one ticket; TicketingStorage uses its id to find and remove it.
 */
package com.elrefen.support.ticketing.data

data class TicketData(
    val id: String,
    val creationDate: String,
    val origin: String,
    val title: String,
    val status: TicketStatusData
)
