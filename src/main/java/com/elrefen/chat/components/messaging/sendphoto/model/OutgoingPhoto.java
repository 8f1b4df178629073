package com.elrefen.chat.components.messaging.sendphoto.model;

import android.net.Uri;

import com.elrefen.chat.conversation.ConversationId;

import java.util.Map;

/**
 * Photos to send to a conversation: each photo's Uri with the value its pending message keeps
 * (the local file path).
 */
public class OutgoingPhoto {

  public final ConversationId conversationId;
  public final Map<Uri, String> photos;

  public OutgoingPhoto(ConversationId conversationId, Map<Uri, String> photos) {
    this.conversationId = conversationId;
    this.photos = photos;
  }

  public ConversationId getConversationId() {
    return conversationId;
  }

  public Map<Uri, String> getPhotos() {
    return photos;
  }
}
