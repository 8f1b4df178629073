package com.elrefen.chat.components.messaging.sendaudio.model;

import com.elrefen.chat.conversation.ConversationId;

/**
 * A recorded voice note to send to a conversation: the local file and its length.
 */
public class OutgoingAudio {

  public final ConversationId conversationId;
  public final String filePath;
  public final long duration;

  public OutgoingAudio(ConversationId conversationId, String filePath, long duration) {
    this.conversationId = conversationId;
    this.filePath = filePath;
    this.duration = duration;
  }

  public ConversationId getConversationId() {
    return conversationId;
  }

  public String getFilePath() {
    return filePath;
  }

  public long getDuration() {
    return duration;
  }
}
