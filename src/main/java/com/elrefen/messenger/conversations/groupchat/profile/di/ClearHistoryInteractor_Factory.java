/*
 * Builds a new ClearHistoryInteractor on each get() call, taking the data provider and executor
 * from their providers, which must be set first.
 */
package com.elrefen.messenger.conversations.groupchat.profile.di;

import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.interactor.Executor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearHistoryInteractor_Factory implements Factory<ClearHistoryInteractor> {
  public Provider<ConversationDataProvider> conversationDataProvider;

  public Provider<Executor> executor;

  @Override
  public ClearHistoryInteractor get() {
    return new ClearHistoryInteractor(conversationDataProvider.get(), executor.get());
  }
}
