/*
 * Declares loading a conversation's elements from a given offset, up to a given count, with the
 * result delivered as a promised ConversationHistoryModel or an Exception.
 */
package com.elrefen.messenger.conversations.history.interactor;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.conversations.history.domain.ConversationHistoryModel;

public interface GetConversationElements {
  Promise<ConversationHistoryModel, Exception, Void> getConversationElements(
      ConversationId conversationId, int offset, int count);
}
