/*
 * Dagger factory that constructs a new ConversationRepository on every get(), taking one value
 * from each of four providers.
 */
package com.elrefen.messenger.conversations.repository;

import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationRepository_Factory implements Factory<ConversationRepository> {
  /**
   * These provider fields are public and non-final, and no constructor sets them, so all four must
   * be assigned before get() or it throws NullPointerException.
   */
  public Provider<ConversationDataProvider> conversationDataProvider;

  public Provider<GroupConversationRepository> groupConversationRepositoryProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  public Provider<JobDispatcher> jobDispatcherProvider;

  @Override
  public ConversationRepository get() {
    return new ConversationRepository(conversationDataProvider.get(), groupConversationRepositoryProvider.get(), deferredFactoryProvider.get(), jobDispatcherProvider.get());
  }
}
