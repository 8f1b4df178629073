/*
 * Dagger Factory that holds one Provider per ChatMessageHistoryApiImpl dependency and assembles a
 * new instance on each get().
 */
package com.elrefen.messenger.conversations.history.network;

import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.data.ChatDataManager;
import com.elrefen.chat.provider.PrimaryMsisdnProvider;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageHistoryApiImpl_Factory implements Factory<ChatMessageHistoryApiImpl> {
  public final Provider<ChatCore> chatCoreProvider;

  public final Provider<ChatDataManager> chatDataManagerProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<Neo> neoProvider;

  public final Provider<PrimaryMsisdnProvider> primaryMsisdnProviderProvider;

  public final Provider<ChatMessageInfoMapper> chatMessageInfoMapperProvider;

  /**
   * The constructor only stores the providers; no dependency is resolved until get() runs.
   */
  public ChatMessageHistoryApiImpl_Factory(
      Provider<ChatCore> chatCoreProvider,
      Provider<ChatDataManager> chatDataManagerProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<Neo> neoProvider,
      Provider<PrimaryMsisdnProvider> primaryMsisdnProviderProvider,
      Provider<ChatMessageInfoMapper> chatMessageInfoMapperProvider) {
    this.chatCoreProvider = chatCoreProvider;
    this.chatDataManagerProvider = chatDataManagerProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.neoProvider = neoProvider;
    this.primaryMsisdnProviderProvider = primaryMsisdnProviderProvider;
    this.chatMessageInfoMapperProvider = chatMessageInfoMapperProvider;
  }

  /**
   * Each call asks every provider once, in constructor-parameter order, and passes the results to
   * a new ChatMessageHistoryApiImpl, so separate calls do not share an instance.
   */
  @Override
  public ChatMessageHistoryApiImpl get() {    return new ChatMessageHistoryApiImpl(
        chatCoreProvider.get(),
        chatDataManagerProvider.get(),
        jobDispatcherProvider.get(),
        neoProvider.get(),
        primaryMsisdnProviderProvider.get(),
        chatMessageInfoMapperProvider.get());
  }
}
