/*
 * Assembles a SupportChatRepository from nine providers, one per constructor argument, passed in
 * the constructor's parameter order. Each get() call makes a new repository and resolves eight of
 * the dependencies immediately. The conversation API is the exception: it is wrapped with
 * DoubleCheck.lazy, so it is only obtained when the repository first asks for it, and that same
 * value is reused afterwards.
 */
package com.elrefen.support.chat.data;

import com.elrefen.chat.facade.SupportChatConversationApi;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig;
import com.elrefen.support.chat.data.api.SupportChatApiClient;
import com.elrefen.support.legacyticketing.data.LegacyTicketingRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportChatRepository_Factory implements Factory<SupportChatRepository> {
  public final Provider<SupportChatApiClient> apiClientProvider;
  public final Provider<SupportChatStorage> storageProvider;
  public final Provider<GetSupportChatSessionConfig> getSessionConfigProvider;
  public final Provider<DeferredFactory> deferredFactoryProvider;
  public final Provider<DeferredManager> deferredManagerProvider;
  public final Provider<SupportChatConversationApi> conversationApiProvider;
  public final Provider<SupportChatDataProvider> dataProvider;
  public final Provider<TimeProvider> timeProvider;
  public final Provider<LegacyTicketingRepository> ticketingRepositoryProvider;

  public SupportChatRepository_Factory(
      Provider<SupportChatApiClient> apiClientProvider,
      Provider<SupportChatStorage> storageProvider,
      Provider<GetSupportChatSessionConfig> getSessionConfigProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<DeferredManager> deferredManagerProvider,
      Provider<SupportChatConversationApi> conversationApiProvider,
      Provider<SupportChatDataProvider> dataProvider,
      Provider<TimeProvider> timeProvider,
      Provider<LegacyTicketingRepository> ticketingRepositoryProvider) {
    // The providers are kept unresolved, so constructing the factory does not create any
    // dependency; everything is fetched only when get() runs.
    this.apiClientProvider = apiClientProvider;
    this.storageProvider = storageProvider;
    this.getSessionConfigProvider = getSessionConfigProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.deferredManagerProvider = deferredManagerProvider;
    this.conversationApiProvider = conversationApiProvider;
    this.dataProvider = dataProvider;
    this.timeProvider = timeProvider;
    this.ticketingRepositoryProvider = ticketingRepositoryProvider;
  }

  @Override
  public SupportChatRepository get() {
    // Argument order must match the SupportChatRepository constructor: API client, storage,
    // session config getter, deferred factory, deferred manager, lazy conversation API, data
    // provider, time provider, ticketing repository. Because of the lazy wrapper, any failure in
    // building the conversation API surfaces at its first use, not here.
    return new SupportChatRepository(
        apiClientProvider.get(), 
        storageProvider.get(), 
        getSessionConfigProvider.get(), 
        deferredFactoryProvider.get(), 
        deferredManagerProvider.get(), 
        DoubleCheck.lazy(conversationApiProvider), 
        dataProvider.get(), 
        timeProvider.get(), 
        ticketingRepositoryProvider.get());
  }
}
