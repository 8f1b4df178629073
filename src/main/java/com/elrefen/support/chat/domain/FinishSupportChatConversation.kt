package com.elrefen.support.chat.domain

import com.elrefen.deferred.Promise
import com.elrefen.support.chat.data.SupportChatError
import com.elrefen.support.chat.data.SupportChatRepository
import javax.inject.Inject

open class FinishSupportChatConversation @Inject constructor(private val repository: SupportChatRepository) {

    /**
     * Asks to finish the current active conversation.
     *
     * Result:
     * - Resolved -> conversation finished
     * - Rejected -> conversation wasn't finished. Check [SupportChatError] for more information
     */
    open fun finish(): Promise<Unit, SupportChatError, Unit> {
        // The repository promise is returned directly, with no mapping or retry, so rejections
        // reach the caller as they are.
        return repository.finishConversation()
    }

}
