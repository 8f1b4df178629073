/*
 * Fetches the ticket creation flow for the given pre-filled selections and turns its initial step
 * into a TicketCreationStep. Any initial context the flow carries is saved through SetContext
 * first. A missing initial step yields TicketCreationUnknownStep rather than an error.
 */
package com.elrefen.support.ticketing.domain

import com.elrefen.core.util.ResourceProvider
import com.elrefen.deferred.Promise
import com.elrefen.deferred.map
import com.elrefen.support.ticketing.data.TicketingError
import com.elrefen.support.ticketing.data.TicketingRepository
import javax.inject.Inject

class GetFirstTicketCreationStep @Inject constructor(
   private val repository: TicketingRepository,
   private val ticketTitleProvider: TicketTitleProvider,
   private val setContext: SetContext,
   private val resourceProvider: ResourceProvider
) {
   fun getFirstStep(preFilledSelections: List<String>): Promise<TicketCreationStep, TicketingError, Unit> {
      return repository.getTicketCreationFlow(preFilledSelections)
         .map { ticketCreationFlow ->
            val step = ticketCreationFlow.steps[ticketCreationFlow.initialStepId]
            // The initial context is stored even when the initial step is missing
            ticketCreationFlow.initialContext?.forEach { entry ->
               setContext.setContext(entry.toPair())
            }
            step?.let {
               // Available steps are worked out against the whole step map of this flow.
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
