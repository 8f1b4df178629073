package com.elrefen.support.chat.domain

import com.elrefen.deferred.Promise
import com.elrefen.support.chat.data.SupportChatRepository
import javax.inject.Inject

open class HandoverToSupportChat @Inject constructor(private val repository: SupportChatRepository) {

    /**
     * Asks to handover the conversation to an agent.
     *
     * Result:
     * - Resolved -> [StartSupportChatResult] of the handover
     * - Rejected -> [StartSupportChatResult] unable to start a conversation
     */
    open fun handover(userMessages: List<String>): Promise<StartSupportChatResult, StartSupportChatResult, Unit> {
        // Both outcomes carry a StartSupportChatResult, so callers read that type on rejection
        // too, not a SupportChatError.
        return repository.handover(userMessages)
    }
}
