/*
 * Ticket model built by GetTickets and held by TicketCreationDuplicatedStep; Serializable.
 */
package com.elrefen.support.ticketing.domain

import java.io.Serializable

data class Ticket(
    val id: String,
    val dateInfo: String,
    val title: String,
    val status: TicketStatus,
    val origin: TicketOrigin
) : Serializable
