/*
 * Chooses which builder type to create for a conversation id and gives each new builder the
 * injected factory. Every call returns a fresh builder.
 */
package com.elrefen.chat.conversation.builder

import com.elrefen.chat.conversation.ConversationFactory
import com.elrefen.chat.conversation.ConversationId
import javax.inject.Inject

open class ConversationBuilderProvider @Inject constructor(val conversationFactory: ConversationFactory) {
    fun createBuilder(conversationId: ConversationId): ConversationBuilder {
        // The group check runs first, so an id that passes both the group and support checks gets
        // a group builder.
        return when{
            conversationId.isGroup() -> {
                GroupConversationBuilder(conversationFactory)
            }
            conversationId.isSupportChat() -> {
                CustomerCareConversationBuilder(conversationFactory)
            }
            else -> {
                ConversationBuilder(conversationFactory)
            }
        }
    }
}
