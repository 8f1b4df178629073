/*
 * Process-wide in-memory cache, injected as a singleton, that holds the ticket list and ticket
 * details in a map keyed by id. The list stays null until setTickets runs, so null means nothing
 * has been loaded, while an empty list means no tickets were returned.
 */
package com.elrefen.support.ticketing.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class TicketingStorage @Inject constructor() {

    private var tickets: MutableList<TicketData>? = null

    private var ticketDetails: MutableMap<String, TicketDetailData> = HashMap()

    open fun getTickets(): List<TicketData>? = tickets

    // Keeps a mutable copy so single tickets can be removed later
    open fun setTickets(tickets: List<TicketData>) {
        this.tickets = tickets.toMutableList()
    }

    open fun removeTicket(id: String) {
        ticketDetails.remove(id)
        // Drops the detail first, then only the first list entry with that id; an unknown id or an
        // unset list changes nothing.
        tickets?.find { it.id == id }?.let {
            tickets?.remove(it)
        }
    }

    open fun getTicketDetail(id: String): TicketDetailData? = ticketDetails[id]

    fun clear() {
        tickets = null
        ticketDetails = HashMap()
    }

    open fun putTicketDetail(ticketDetail: TicketDetailData) {
        ticketDetails[ticketDetail.id] = ticketDetail
    }
}
