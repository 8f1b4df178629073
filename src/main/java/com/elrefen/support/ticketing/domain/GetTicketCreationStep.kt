/*
 * Looks up one step by id in the creation flow, fetched with no pre-filled selections. The step is
 * converted the same way as the first step, but stored context is left untouched.
 */
package com.elrefen.support.ticketing.domain

import com.elrefen.core.util.ResourceProvider
import com.elrefen.deferred.Promise
import com.elrefen.deferred.map
import com.elrefen.support.ticketing.data.TicketingError
import com.elrefen.support.ticketing.data.TicketingRepository
import javax.inject.Inject

class GetTicketCreationStep @Inject constructor(
   private val repository: TicketingRepository,
   private val ticketTitleProvider: TicketTitleProvider,
   private val resourceProvider: ResourceProvider
) {
   fun getStep(id: String): Promise<TicketCreationStep, TicketingError, Unit> {
      return repository.getTicketCreationFlow(emptyList())
         .map { ticketCreationFlow ->
            val step = ticketCreationFlow.steps[id]
            // An unknown id gives TicketCreationUnknownStep inside a successful promise, so
            // callers must check the step type rather than the error.
            step?.let {
               val availableSteps = it.getAvailableSteps(ticketCreationFlow.steps)
               it.toTicketCreationStep(
                  availableSteps,
                  ticketTitleProvider,
                  resourceProvider
               )
            } ?: TicketCreationUnknownStep()
         }
   }
}
