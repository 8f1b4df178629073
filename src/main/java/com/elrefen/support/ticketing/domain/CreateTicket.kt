/*
 * Creates a support ticket from stored context. The loaded context map is passed to the
 * repository's create call, and the created record is mapped to a TicketDetail.
 */
package com.elrefen.support.ticketing.domain

import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.deferred.map
import com.elrefen.deferred.mapError
import com.elrefen.deferred.thenAsync
import com.elrefen.support.ticketing.data.TicketContextRepository
import com.elrefen.support.ticketing.data.TicketingError
import com.elrefen.support.ticketing.data.TicketingRepository
import javax.inject.Inject

class CreateTicket @Inject constructor(
   private val ticketingRepository: TicketingRepository,
   private val ticketContextRepository: TicketContextRepository
) {
    fun createTicket(): Promise<TicketDetail, TicketingError, Unit> =
      ticketContextRepository.loadContexts()
         .mapError<Map<String, String>, Unit, Unit, TicketingError> { TicketingError.UnknownError }
         .thenAsync(PromiseScheduler.Executor.Immediate, {
            // Ticket creation starts only once the context map has loaded, and is chained on the
            // Immediate executor.
            createTicketFun(it)
         })
   
   private fun createTicketFun(context: Map<String, String>): Promise<TicketDetail, TicketingError, Unit> =
      ticketingRepository.createTicket(context).map { it.toTicketDetail() }
   
}
