/*
 * Creates a new GetConversationElementsInteractor on each get() call, wrapping the loader taken
 * from the injected provider.
 */
package com.elrefen.messenger.conversations.history.ioc;

import com.elrefen.messenger.conversations.history.presenter.ConversationHistoryLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConversationElementsInteractor_Factory implements Factory<GetConversationElementsInteractor> {
  /**
   * Must be assigned before get(), which reads it on every call.
   */
  public Provider<ConversationHistoryLoader> loaderProvider;

  @Override
  public GetConversationElementsInteractor get() {  
    return new GetConversationElementsInteractor(loaderProvider.get());
  }
}
