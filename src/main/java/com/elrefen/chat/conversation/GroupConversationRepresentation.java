/*
 * Adapts a GroupConversation for the base representation. It refreshes the transcript's unread
 * count at construction and exposes the conversation's group type.
 */
package com.elrefen.chat.conversation;

import androidx.annotation.Nullable;

import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.data.domain.GroupType;

/** Representation of a group chat conversation. */
public class GroupConversationRepresentation extends ConversationRepresentation {

  public GroupConversationRepresentation(GroupConversation conversation, ChatCore coreComponent, ElrefenChat chat) {
    super(conversation, coreComponent, chat);
    // Runs once, after the base constructor. Later changes to the pending count need another
    // refreshUnreadCount call.
    transcript.refreshUnreadCount();
  }

  @Nullable
  @Override
  public GroupType getGroupType() {
    return ((GroupConversation) conversation).getGroupType();
  }
}
