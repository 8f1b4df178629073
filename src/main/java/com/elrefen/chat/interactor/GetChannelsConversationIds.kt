package com.elrefen.chat.interactor

import com.elrefen.chat.data.ConversationsRepository
import com.elrefen.conversations.data.network.ConversationTypeDTO
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import javax.inject.Inject

/**
 * The ids of the channel conversations, fetched from the conversations API (and stored on the
 * way). An API failure rejects the promise.
 */
open class GetChannelsConversationIds @Inject constructor(
    private val conversationsRepository: ConversationsRepository,
    private val deferredFactory: DeferredFactory
) {

    open fun fetchChannelConversationIds(): Promise<List<String>, Throwable, Unit> {
        val deferred = deferredFactory.build<List<String>, Throwable, Unit>()
        conversationsRepository.fetchConversations(listOf(ConversationTypeDTO.CHANNEL)).fold(
            { deferred.reject(IllegalStateException("Could not get the channel conversations")) },
            { conversations -> deferred.resolve(conversations.map { it.conversationId.toString() }) })
        return deferred
    }
}
