/*
 * Returns the stored ticket context map straight from the context repository, with no mapping.
 */
package com.elrefen.support.ticketing.domain

import com.elrefen.support.ticketing.data.TicketContextRepository
import javax.inject.Inject

class GetContext @Inject constructor(
   private val ticketContextRepository: TicketContextRepository
) {
   fun getContext(): Map<String, String> {
      return ticketContextRepository.getContexts()
   }
}
