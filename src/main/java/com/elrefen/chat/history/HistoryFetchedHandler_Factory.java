/*
 * Builds a HistoryFetchedHandler from five providers held in public final fields, as a Dagger
 * Factory. Each get() call resolves every provider again and constructs a new handler, so whether
 * dependencies are shared depends on how the providers are scoped.
 */
package com.elrefen.chat.history;

import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.interactor.HistoryFetchedNotifier;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.xmpp.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryFetchedHandler_Factory
    implements Factory<HistoryFetchedHandler> {
/**
 * Only stores the providers without calling them, so no dependency is created until get() runs.
 */
public HistoryFetchedHandler_Factory(
      Provider<ChatCore> chatCoreProvider,
      Provider<ChatApi> chatApiProvider,
      Provider<ConversationDataProvider> conversationDataProviderProvider,
      Provider<HistoryFetchedNotifier> historyFetchedNotifierProvider,
      Provider<TimeProvider> timeProviderProvider) {
    this.chatCoreProvider = chatCoreProvider;
    this.chatApiProvider = chatApiProvider;
    this.conversationDataProviderProvider = conversationDataProviderProvider;
    this.historyFetchedNotifierProvider = historyFetchedNotifierProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  public final Provider<ChatCore> chatCoreProvider;

  public final Provider<ChatApi> chatApiProvider;

  public final Provider<ConversationDataProvider> conversationDataProviderProvider;

  public final Provider<HistoryFetchedNotifier> historyFetchedNotifierProvider;

  public final Provider<TimeProvider> timeProviderProvider;

  @Override
  public HistoryFetchedHandler get() {
    // Arguments are passed by position in the order ChatCore, ChatApi, ConversationDataProvider,
    // HistoryFetchedNotifier, TimeProvider, which has to match the handler's constructor.
    return new HistoryFetchedHandler(
        chatCoreProvider.get(), 
        chatApiProvider.get(), 
        conversationDataProviderProvider.get(), 
        historyFetchedNotifierProvider.get(), 
        timeProviderProvider.get());
  }

}
