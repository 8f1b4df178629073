/*
 * Removes stored ticket context, either one key at a time or all of it together with the saved
 * creation flow data.
 */
package com.elrefen.support.ticketing.domain

import com.elrefen.support.ticketing.data.TicketContextRepository
import com.elrefen.support.ticketing.data.TicketCreationFlowStorage
import javax.inject.Inject

class DeleteContext @Inject constructor(
   private val ticketContextRepository: TicketContextRepository,
   private val ticketCreationFlowStorage: TicketCreationFlowStorage
) {
    /**
     * Clears both stores, so a later flow starts with no context and no saved flow data.
     */
    fun clear() {
        ticketContextRepository.clearContexts()
        ticketCreationFlowStorage.clearFlowData()
    }
    fun removeContext(key: String) {
        ticketContextRepository.removeContext(key)
    }
}
