/*
 * Fallback element for chat events without their own layout. matches ignores the description and
 * accepts any instance of the same class.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model

class ConversationChatEventUnknownElement(
    val description: String
) : ConversationChatEventElement(ConversationElement.Type.UNKNOWN_CHAT_EVENT) {

    override fun matches(element: ConversationElement?): Boolean =
        this === element || element != null && javaClass == element.javaClass
}
