/*
 * Triggers a refresh of both category sources, the support chat one and the legacy ticketing one.
 */
package com.elrefen.support.chat.domain

import com.elrefen.support.chat.data.SupportChatRepository
import com.elrefen.support.legacyticketing.data.LegacyTicketingRepository
import javax.inject.Inject

open class RefreshSupportChatCategoriesInfo @Inject constructor(
    private val repository: SupportChatRepository,
    private val legacyTicketingRepository: LegacyTicketingRepository
) {

    /**
     * Asks to refresh categories information
     */
    open fun refresh() {
        // Nothing is returned from refresh, so callers cannot observe when either refresh ends.
        repository.refreshCategories()
        legacyTicketingRepository.refreshLegacyTicketCategories()
    }

}
