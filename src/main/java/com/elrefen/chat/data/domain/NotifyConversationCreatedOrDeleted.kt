package com.elrefen.chat.data.domain

import com.elrefen.chat.bus.ChatEvent
import com.elrefen.chat.components.ChatCore
import javax.inject.Inject

/**
 * Publishes a conversation created or deleted event through the chat core
 */
internal open class NotifyConversationCreatedOrDeleted @Inject
constructor(private val chatCore: ChatCore) {

    // A fresh event on each call. Creation and deletion share one event type, so listeners cannot
    // tell them apart.
    open fun publish() {
        val event = ChatEvent.ConversationCreatedOrDeleted()
        chatCore.publishEvent(event)
    }

}
