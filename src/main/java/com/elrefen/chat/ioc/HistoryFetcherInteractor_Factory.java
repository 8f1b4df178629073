/*
 * Builds a HistoryFetcherInteractor from four providers: the history-fetched notifier, the
 * conversation data provider, the chat API and the executor. Every get call reads each provider
 * once and constructs a new interactor with those values in constructor order.
 */
package com.elrefen.chat.ioc;

import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.interactor.HistoryFetchedNotifier;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.interactor.Executor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryFetcherInteractor_Factory implements Factory<HistoryFetcherInteractor> {
  public final Provider<HistoryFetchedNotifier> historyFetchedNotifierProvider;

  public final Provider<ConversationDataProvider> conversationDataProviderProvider;

  public final Provider<ChatApi> chatApiProvider;

  public final Provider<Executor> executorProvider;

  public HistoryFetcherInteractor_Factory(
      Provider<HistoryFetchedNotifier> historyFetchedNotifierProvider,
      Provider<ConversationDataProvider> conversationDataProviderProvider,
      Provider<ChatApi> chatApiProvider,
      Provider<Executor> executorProvider) {
    this.historyFetchedNotifierProvider = historyFetchedNotifierProvider;
    this.conversationDataProviderProvider = conversationDataProviderProvider;
    this.chatApiProvider = chatApiProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Argument order must match the HistoryFetcherInteractor constructor, which takes notifier, data
   * provider, chat API, then executor; the four types differ, so a swap would not compile.
   */
  @Override
  public HistoryFetcherInteractor get() {      return new HistoryFetcherInteractor(historyFetchedNotifierProvider.get(), conversationDataProviderProvider.get(), chatApiProvider.get(), executorProvider.get());
  }
}
