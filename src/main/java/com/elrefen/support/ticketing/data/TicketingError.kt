/*
 * Ticketing failures are Throwables, so they can be thrown or passed as errors: four stateless
 * singletons, plus a creation failure that carries the ticket's title.
 */
package com.elrefen.support.ticketing.data

sealed class TicketingError : Throwable() {

    object ConnectivityError : TicketingError()

    object UnknownError : TicketingError()

    object NoDataError : TicketingError()

    object NoTicketsError : TicketingError()

    class TicketCreationFailedError(val ticketTitle: String) : TicketingError()
}
