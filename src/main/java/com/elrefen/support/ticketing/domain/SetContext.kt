/*
 * Adds one key-value pair to the ticket context repository. GetFirstTicketCreationStep calls it
 * once for each initial-context entry.
 */
package com.elrefen.support.ticketing.domain

import com.elrefen.support.ticketing.data.TicketContextRepository
import javax.inject.Inject

class SetContext @Inject constructor(
    private val ticketContextRepository: TicketContextRepository
) {
   fun setContext(context: Pair<String, String>) {
      ticketContextRepository.addContext(context)
   }
}
