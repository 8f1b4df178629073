/*
 * Maps a chat message to its bubble direction from isFromMe alone: true gives OUTGOING and false
 * gives INCOMING. It holds no state, so one injected instance can serve every message.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper;

import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;

import javax.inject.Inject;

/**
 * My messages are outgoing bubbles; everything else is incoming.
 */
public class DirectionMapper {

  @Inject public DirectionMapper() {
  }

  public ConversationMessage.Direction map(ChatMessage chatMessage) {
    return chatMessage.isFromMe() ? ConversationMessage.Direction.OUTGOING
        : ConversationMessage.Direction.INCOMING;
  }
}
