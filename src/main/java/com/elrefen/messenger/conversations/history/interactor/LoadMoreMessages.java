/*
 * Declares loading more messages of a conversation from a given message id, with a promise that
 * completes without a value.
 */
package com.elrefen.messenger.conversations.history.interactor;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;

public interface LoadMoreMessages {
  Promise<Void, Exception, Void> loadMoreMessages(
      ConversationId conversationId, String offsetMessageId);
}
