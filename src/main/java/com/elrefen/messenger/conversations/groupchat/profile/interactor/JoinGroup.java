/*
 * Declares joining a group conversation, with success or a Throwable failure reported through a
 * Promise.
 */
package com.elrefen.messenger.conversations.groupchat.profile.interactor;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;

public interface JoinGroup {
  Promise<Void, Throwable, Void> joinGroup(ConversationId conversationId);
}
