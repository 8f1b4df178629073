package com.elrefen.messenger.notifications.interactivenotifications.messenger.interactor;

import com.elrefen.chat.conversation.ConversationId;

/**
 * Removes the chat notification of one conversation.
 */
public interface CancelChatNotification {

  void cancel(ConversationId conversationId);
}
