package com.elrefen.chat.components.messaging;

import android.net.Uri;

import com.elrefen.chat.components.messaging.sendmessage.model.OutgoingMessage;
import com.elrefen.chat.conversation.ConversationId;

import javax.inject.Inject;

/**
 * Builds the outgoing message a conversation sends. ConversationMessageSender reads the message id
 * slot as the rich-media JSON (the metadata) and the client id slot as the media url.
 */
public class OutgoingMessageFactory {

  @Inject
  public OutgoingMessageFactory() {
  }

  public OutgoingMessage createTextMessage(ConversationId conversationId, String text) {
    return new OutgoingMessage(conversationId, text, null, null, null, (byte) -1);
  }

  public OutgoingMessage createMessageWithMetadata(ConversationId conversationId, String text,
      String metadata) {
    return new OutgoingMessage(conversationId, text, metadata, null, null, (byte) -1);
  }

  /** A plain text message, as a quick reply from a wearable sends. */
  public OutgoingMessage create(ConversationId conversationId, String text) {
    return createTextMessage(conversationId, text);
  }

  /** A message with its text and metadata (the rich-media JSON), as an uploaded clip sends. */
  public OutgoingMessage create(ConversationId conversationId, String text, String metadata) {
    return createMessageWithMetadata(conversationId, text, metadata);
  }

  public OutgoingMessage createPhotoMessage(ConversationId conversationId, String text, String url,
      String filePath, Uri imageUri) {
    return new OutgoingMessage(conversationId, text, url, imageUri, null, (byte) -1);
  }
}
