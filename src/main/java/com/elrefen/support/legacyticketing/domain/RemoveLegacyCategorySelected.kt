/*
 * Clears the cached legacy category key, after which CreateLegacyTicket rejects until a new key is
 * set.
 */
package com.elrefen.support.legacyticketing.domain

import com.elrefen.support.legacyticketing.data.LegacyTicketingRepository
import javax.inject.Inject

class RemoveLegacyCategorySelected @Inject constructor(private val repository: LegacyTicketingRepository) {
    fun clearSelection() {
        repository.clearCachedLegacyTicketKey()
    }
}
