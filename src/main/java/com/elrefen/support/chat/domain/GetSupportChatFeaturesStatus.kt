package com.elrefen.support.chat.domain

import com.elrefen.support.legacyticketing.data.LegacyTicketingRepository
import javax.inject.Inject

open class GetSupportChatFeaturesStatus @Inject constructor(private val legacyTicketingRepository: LegacyTicketingRepository) {

    /**
     * Provides the current availability of the support chat and legacy ticketing features
     */
    open fun getFeaturesStatus(supportChatStatus: SupportFeatureStatus): SupportChatFeaturesStatus =
        SupportChatFeaturesStatus(supportChatStatus != SupportFeatureStatus.DISABLED,
            legacyTicketingRepository.getCachedCanOpenLegacyTicket() ?: false)
}
