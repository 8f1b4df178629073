/*
 * Supplies ConversationsRepository objects by resolving nine providers on each get: shared
 * preferences, a bus queue, the ORM conversation and message storages, the messages repository,
 * the conversations cache, the conversations API client, and the DTO and database-to-message
 * mappers. Each get builds a new repository from freshly resolved dependencies, and whatever
 * storages and caches those providers return at that moment are what the repository receives.
 */
package com.elrefen.chat.data;

import android.content.SharedPreferences;

import com.elrefen.chat.data.api.mapper.ConversationDTOMapper;
import com.elrefen.chat.data.database.ConversationsOrmLiteStorage;
import com.elrefen.chat.data.database.MessagesOrmLiteStorage;
import com.elrefen.chat.data.database.mapper.MessageDOToChatMessageMapper;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.conversations.data.network.ConversationsApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsRepository_Factory implements Factory<ConversationsRepository> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<BusQueue> busQueueProvider;

  public final Provider<ConversationsOrmLiteStorage> conversationsOrmLiteStorageProvider;

  /**
   * The repository receives MessagesRepository as well as the MessagesOrmLiteStorage and mapper
   * that MessagesRepository is itself built from in MessagesRepository_Factory.
   */
  public final Provider<MessagesRepository> messagesRepositoryProvider;

  public final Provider<ConversationsCache> conversationsCacheProvider;

  public final Provider<ConversationsApiClient> conversationsApiClientProvider;

  public final Provider<ConversationDTOMapper> conversationDtoMapperProvider;

  public final Provider<MessagesOrmLiteStorage> messagesOrmLiteStorageProvider;

  public final Provider<MessageDOToChatMessageMapper> messageDoToChatMessageMapperProvider;

  public ConversationsRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BusQueue> busQueueProvider,
      Provider<ConversationsOrmLiteStorage> conversationsOrmLiteStorageProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<ConversationsCache> conversationsCacheProvider,
      Provider<ConversationsApiClient> conversationsApiClientProvider,
      Provider<ConversationDTOMapper> conversationDtoMapperProvider,
      Provider<MessagesOrmLiteStorage> messagesOrmLiteStorageProvider,
      Provider<MessageDOToChatMessageMapper> messageDoToChatMessageMapperProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.busQueueProvider = busQueueProvider;
    this.conversationsOrmLiteStorageProvider = conversationsOrmLiteStorageProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.conversationsCacheProvider = conversationsCacheProvider;
    this.conversationsApiClientProvider = conversationsApiClientProvider;
    this.conversationDtoMapperProvider = conversationDtoMapperProvider;
    this.messagesOrmLiteStorageProvider = messagesOrmLiteStorageProvider;
    this.messageDoToChatMessageMapperProvider = messageDoToChatMessageMapperProvider;
  }

  @Override
  public ConversationsRepository get() {
    // The arguments follow the field order above; all nine types differ, so a misordered argument
    // fails to compile rather than silently swapping dependencies.
    return new ConversationsRepository(
        sharedPreferencesProvider.get(), busQueueProvider.get(), conversationsOrmLiteStorageProvider.get(), messagesRepositoryProvider.get(), conversationsCacheProvider.get(), conversationsApiClientProvider.get(), conversationDtoMapperProvider.get(), messagesOrmLiteStorageProvider.get(), messageDoToChatMessageMapperProvider.get());
  }
}
