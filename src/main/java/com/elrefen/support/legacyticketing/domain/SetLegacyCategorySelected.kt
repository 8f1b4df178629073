/*
 * Stores the chosen legacy category key in the repository cache, which CreateLegacyTicket reads
 * when it sends the ticket.
 */
package com.elrefen.support.legacyticketing.domain

import com.elrefen.support.legacyticketing.data.LegacyTicketingRepository
import javax.inject.Inject

class SetLegacyCategorySelected @Inject constructor(private val repository: LegacyTicketingRepository) {
    fun setSelectedCategory(legacyKey: Int) {
        repository.setCachedLegacyTicketKey(legacyKey)
    }
}
