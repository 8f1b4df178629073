/*
 * Implements GetConversationElements by forwarding each request unchanged to
 * ConversationHistoryLoader.loadHistory and returning that loader's promise.
 */
package com.elrefen.messenger.conversations.history.ioc;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.conversations.history.domain.ConversationHistoryModel;
import com.elrefen.messenger.conversations.history.interactor.GetConversationElements;
import com.elrefen.messenger.conversations.history.presenter.ConversationHistoryLoader;

import javax.inject.Inject;

public class GetConversationElementsInteractor implements GetConversationElements {
  /**
   * Injected once and used by every call; the interactor keeps no other state, so its results
   * depend only on the loader.
   */
  public final ConversationHistoryLoader loader;

  @Inject
  public GetConversationElementsInteractor(ConversationHistoryLoader loader) {
    this.loader = loader;
  }

  @Override
  public Promise<ConversationHistoryModel, Exception, Void> getConversationElements(
      ConversationId conversationId, int offset, int count) {
    // Offset and count reach the loader exactly as received, with no validation here.
    return loader.loadHistory(conversationId, offset, count);
  }
}
