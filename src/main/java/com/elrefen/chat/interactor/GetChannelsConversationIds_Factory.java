/*
 * Creates a GetChannelsConversationIds from a ConversationsRepository and a DeferredFactory. Both
 * providers are resolved on each get() call, so each call returns a new instance.
 */
package com.elrefen.chat.interactor;

import com.elrefen.chat.data.ConversationsRepository;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChannelsConversationIds_Factory
    implements Factory<GetChannelsConversationIds> {
  public final Provider<ConversationsRepository> conversationsRepositoryProvider;

  /**
   * Supplies the DeferredFactory, from the same deferred package as the Promise type used by
   * ChatApi.
   */
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public GetChannelsConversationIds_Factory(
      Provider<ConversationsRepository> conversationsRepositoryProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public GetChannelsConversationIds get() {
    return new GetChannelsConversationIds(
        conversationsRepositoryProvider.get(), deferredFactoryProvider.get());
  }
}
