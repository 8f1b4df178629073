/*
 * Streams ticket lists from the repository and switches to the computation scheduler. Each result
 * is converted into Ticket models with a formatted creation date.
 */
package com.elrefen.support.ticketing.domain

import com.elrefen.commons.base.Either
import com.elrefen.support.ticketing.data.TicketingError
import com.elrefen.support.ticketing.data.TicketingRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetTickets @Inject constructor(
    private val ticketingRepository: TicketingRepository,
    private val ticketTitleProvider: TicketTitleProvider
) {
   fun getTickets(): Observable<Either<TicketingError, List<Ticket>>> =
      ticketingRepository.getTickets()
         .observeOn(Schedulers.computation())
         .map {
            // This mapping comes after observeOn, so it runs on the computation scheduler for
            // every emission.
            it.then { tickets ->
               tickets.map { ticket ->
                  ticket.toTicket(ticketTitleProvider.formatCreationDate(ticket.creationDate))
               }
            }
         }
}
