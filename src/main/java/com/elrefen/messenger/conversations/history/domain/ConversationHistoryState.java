/*
 * Groups the conversation being loaded, the number of elements requested and the Deferred that
 * carries the resulting ConversationHistoryModel or an Exception. Its fields are final and set
 * once in the constructor, so a new object is needed for each new request.
 */
package com.elrefen.messenger.conversations.history.domain;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Deferred;

public class ConversationHistoryState {
  public final ConversationId conversationId;
  public final Deferred<ConversationHistoryModel, Exception, Void> deferred;
  /**
   * Stored unchecked, so zero or negative counts pass through unchanged.
   */
  public final int count;

  public ConversationHistoryState(
      ConversationId conversationId,
      Deferred<ConversationHistoryModel, Exception, Void> deferred,
      int count) {
    this.conversationId = conversationId;
    this.deferred = deferred;
    this.count = count;
  }

  public ConversationId getConversationId() {
    return conversationId;
  }

  public int getCount() {
    return count;
  }

  public Deferred<ConversationHistoryModel, Exception, Void> getDeferred() {
    return deferred;
  }
}
