/*
 * Supplies LoadMoreMessages by passing an interactor from its provider through the module's
 * @Provides method and rejecting a null result.
 */
package com.elrefen.messenger.conversations.history.ioc;

import com.elrefen.messenger.conversations.history.interactor.LoadMoreMessages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationHistoryModule_ProvideLoadMoreMessagesFactory implements Factory<LoadMoreMessages> {
  public ConversationHistoryModule module;
  public Provider<LoadMoreMessagesInteractor> interactorProvider;

  /**
   * Being static, it needs no factory instance; a null from the module ends in
   * NullPointerException with the given message.
   */
  public static LoadMoreMessages provideLoadMoreMessages(ConversationHistoryModule module, LoadMoreMessagesInteractor interactor) {
    LoadMoreMessages messages = module.provideLoadMoreMessages(interactor);
    Preconditions.checkNotNull(messages, "Cannot return null from a non-@Nullable @Provides method");
    return messages;
  }

  @Override
  public LoadMoreMessages get() {  
    // Needs module and interactorProvider set before the call, and queries the provider each time.
    return provideLoadMoreMessages(module, interactorProvider.get());
  }
}
