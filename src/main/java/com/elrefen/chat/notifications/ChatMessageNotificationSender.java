package com.elrefen.chat.notifications;

import com.elrefen.chat.conversation.ConversationId;

/**
 * Sends the notifications of a conversation's unseen messages.
 */
public interface ChatMessageNotificationSender {

  void sendNotifications(ConversationId conversationId);
}
