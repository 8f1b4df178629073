/*
 * Builds a DeleteConversationHistory from its injected dependencies plus a ChatCore given at call
 * time. Each create call returns a new instance bound to that chatCore, so the use case publishes
 * events and processes actions through whichever core the caller passes.
 */
package com.elrefen.chat.history.usecases

import com.elrefen.chat.components.ChatCore
import com.elrefen.chat.data.ConversationsRepository
import com.elrefen.chat.provider.ChatStateProvider
import com.elrefen.chat.provider.ConversationDataProvider
import javax.inject.Inject

open class DeleteConversationHistoryProvider @Inject constructor(
    val conversationDataProvider: ConversationDataProvider,
    val conversationsRepository: ConversationsRepository,
    val chatStateProvider: ChatStateProvider
) {

    open fun create(chatCore: ChatCore): DeleteConversationHistory = DeleteConversationHistory(
        conversationDataProvider,
        conversationsRepository,
        chatStateProvider,
        chatCore
    )
}
