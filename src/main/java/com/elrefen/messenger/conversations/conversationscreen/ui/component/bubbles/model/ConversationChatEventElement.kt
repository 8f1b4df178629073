package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model

/**
 * Abstract base for conversation elements built from chat events; it passes their
 * ConversationElement type up the hierarchy.
 */
abstract class ConversationChatEventElement(type: ConversationElement.Type) : ConversationElement(type)
