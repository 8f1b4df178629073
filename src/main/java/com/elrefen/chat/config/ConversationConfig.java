package com.elrefen.chat.config;

import com.elrefen.chat.conversation.ConversationId;

/**
 * Configuration of the customer care conversation: its id and the avatar image URL it shows.
 */
public class ConversationConfig {

  public final ConversationId conversationId;
  public final String avatarInfo;

  public ConversationConfig(ConversationId conversationId, String avatarInfo) {
    this.conversationId = conversationId;
    this.avatarInfo = avatarInfo;
  }

  public ConversationId getConversationId() {
    return conversationId;
  }

  public String getAvatarInfo() {
    return avatarInfo;
  }
}
