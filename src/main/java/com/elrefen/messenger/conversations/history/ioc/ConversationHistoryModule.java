/*
 * Dagger module that binds the two history interfaces to their interactor classes, so injecting
 * either interface yields the concrete interactor.
 */
package com.elrefen.messenger.conversations.history.ioc;

import com.elrefen.messenger.conversations.history.interactor.GetConversationElements;
import com.elrefen.messenger.conversations.history.interactor.LoadMoreMessages;

import dagger.Provides;

@dagger.Module
public class ConversationHistoryModule {

  @Provides
  public GetConversationElements provideGetConversationElements(
      GetConversationElementsInteractor getConversationElementsInteractor) {
    return getConversationElementsInteractor;
  }

  @Provides
  public LoadMoreMessages provideLoadMoreMessages(
      LoadMoreMessagesInteractor loadMoreMessagesInteractor) {
    return loadMoreMessagesInteractor;
  }
}
