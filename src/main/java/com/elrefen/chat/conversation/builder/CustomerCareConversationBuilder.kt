/*
 * Adds an avatar to the base builder and assigns it to the customer care conversation after the
 * shared restore step.
 */
package com.elrefen.chat.conversation.builder

import com.elrefen.chat.conversation.Conversation
import com.elrefen.chat.conversation.ConversationFactory
import com.elrefen.chat.conversation.CustomerCareConversation
import com.elrefen.chat.data.domain.ChatAvatar

class CustomerCareConversationBuilder(conversationFactory: ConversationFactory) : ConversationBuilder(conversationFactory) {
    private var avatar: ChatAvatar? = null

    /**
     * Returns the base type, and the inherited setters do too. In a chain, call setAvatar before
     * any base setter, or call it on a variable typed as this class.
     */
    fun setAvatar(avatar: ChatAvatar?): ConversationBuilder {
        this.avatar = avatar
        return this
    }

    /**
     * The cast throws ClassCastException unless the factory returned a CustomerCareConversation
     * for this id. The avatar is assigned even when it is null.
     */
    override fun build(): Conversation = (super.build() as CustomerCareConversation).also { it.assignAvatar(avatar) }
}
