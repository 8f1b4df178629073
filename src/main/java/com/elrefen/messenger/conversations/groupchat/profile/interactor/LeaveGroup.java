/*
 * Declares leaving a group conversation as a call that returns nothing.
 */
package com.elrefen.messenger.conversations.groupchat.profile.interactor;

import com.elrefen.chat.conversation.ConversationId;

public interface LeaveGroup {
  void leaveGroup(ConversationId conversationId);
}
