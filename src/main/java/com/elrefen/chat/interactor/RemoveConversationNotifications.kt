/*
 * Posts a RemoveChatNotification for one conversation on the ChatCore bus, the same event the
 * receipt handler posts for certain receipts.
 */
package com.elrefen.chat.interactor

import com.elrefen.chat.bus.ChatEvent
import com.elrefen.chat.components.ChatCore
import com.elrefen.chat.conversation.ConversationId
import javax.inject.Inject

class RemoveConversationNotifications @Inject constructor(
        private val chatCore: ChatCore
) {

    fun remove(conversationId: ConversationId) {
        chatCore.post(ChatEvent.RemoveChatNotification(conversationId))
    }
}
