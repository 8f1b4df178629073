/*
 * One entry in a ticket's event list; status and detailText may be absent.
 */
package com.elrefen.support.ticketing.data

data class TicketEventData(
    val date: String,
    val eventType: String,
    val status: TicketStatusData?,
    val text: String,
    val detailText: String?
)
