/*
 * One entry in a ticket's history; eventUserData is a var and is left null when mapped.
 */
package com.elrefen.support.ticketing.domain

data class TicketEvent(val date: String, val eventType: TicketEventType, val status: TicketStatus?, val text: String, val detailText: String?, var eventUserData: TicketEventUser?)
