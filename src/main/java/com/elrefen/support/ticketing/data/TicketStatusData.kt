/*
 * Ticket status as a name and type pair, shared by tickets and events.
 */
package com.elrefen.support.ticketing.data

data class TicketStatusData(
    val name: String,
    val type: String
)
