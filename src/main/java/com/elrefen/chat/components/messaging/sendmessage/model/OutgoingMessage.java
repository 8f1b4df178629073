/*
 * Immutable value describing a text message to send: target conversation, body, message id and
 * client id, all read by ConversationMessageSender when it builds the chat message.
 */
package com.elrefen.chat.components.messaging.sendmessage.model;

import android.net.Uri;

import com.elrefen.chat.conversation.ConversationId;

public class OutgoingMessage {

  public final ConversationId conversationId;
  public final String body;
  public final String messageId;
  public final String clientId;

  /**
   * Only the conversation id, body, message id and client id are kept.
   */
  public OutgoingMessage(ConversationId conversationId,
                         String body,
                         String messageId,
                         Uri localImageUri,
                         String clientId,
                         byte deliveryState) {

    this.conversationId = conversationId;
    this.body = body;
    this.messageId = messageId;
    this.clientId = clientId;
  }

  public String getBody() {
    return body;
  }

  public ConversationId getConversationId() {
    return conversationId;
  }

  public String getClientId() {
    return clientId;
  }

  public String getMessageId() {
    return messageId;
  }
}
