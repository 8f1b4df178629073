package com.elrefen.support.chat.domain

import com.elrefen.chat.data.domain.SupportChatInfo
import com.elrefen.deferred.Promise
import com.elrefen.support.chat.data.SupportChatError
import com.elrefen.support.chat.data.SupportChatRepository
import javax.inject.Inject

open class GetSupportChatInfo @Inject constructor(private val repository: SupportChatRepository) {

    /**
     * Provides information to initiate a chat
     *
     * Result:
     * - Resolved -> SupportChatInfo with data required to start a chat conversation
     * - Rejected -> error getting support chat information.
     */
    open fun getInfo(): Promise<SupportChatInfo, SupportChatError, Unit> {
        // Unlike canStart, no mapping is applied: SupportChatInfo is returned as the repository
        // provides it.
        return repository.getSupportChatInfo()
    }

}
