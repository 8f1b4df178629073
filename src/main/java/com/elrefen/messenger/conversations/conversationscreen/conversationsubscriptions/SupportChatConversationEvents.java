package com.elrefen.messenger.conversations.conversationscreen.conversationsubscriptions;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.chat.typing.ChatTyping;

/**
 * A support chat sends typing states like an individual conversation.
 */
public class SupportChatConversationEvents extends IndividualConversationConversationEvents {
  public SupportChatConversationEvents(ChatTyping chatTyping, ConversationId conversationId) {
    super(chatTyping, conversationId);
  }
}
