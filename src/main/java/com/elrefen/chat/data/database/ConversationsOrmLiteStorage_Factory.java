/*
 * Dagger factory that builds a ConversationsOrmLiteStorage from nine injected providers. The
 * constructor only stores the providers, so nothing is resolved when the factory is created. Each
 * get() call asks every provider for a value once and passes the values straight to a new
 * ConversationsOrmLiteStorage. Whether two storages share a dependency therefore depends only on
 * how the binding behind each provider is scoped.
 */
package com.elrefen.chat.data.database;

import com.elrefen.chat.data.database.mapper.ConversationDOToConversationMapper;
import com.elrefen.chat.data.database.mapper.ConversationToConversationDOMapper;
import com.elrefen.chat.data.database.mapper.CursorConversationPreviewMapper;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.storage.StoragesLockStatus;
import com.elrefen.storage.multidatabase.DatabaseDisabledDispatcher;
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider;
import com.elrefen.storage.wrapper.provider.OrmLiteWrapperProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsOrmLiteStorage_Factory implements Factory<ConversationsOrmLiteStorage> {
  public final Provider<OrmLiteSqliteOpenHelperProvider> openHelperProvider;

  public final Provider<OrmLiteWrapperProvider> wrapperProvider;

  public final Provider<DatabaseDisabledDispatcher> dispatcherProvider;

  public final Provider<StoragesLockStatus> lockStatusProvider;

  public final Provider<TimeProvider> timeProvider;

  public final Provider<ConversationToConversationDOMapper> conversationMapperProvider;

  /**
   * The conversation storage takes its MessagesOrmLiteStorage from this provider, and
   * ConversationDOToConversationMapper takes one through its own factory. The two are the same
   * object only when the binding behind both providers returns the same instance.
   */
  public final Provider<MessagesOrmLiteStorage> messagesStorageProvider;

  public final Provider<CursorConversationPreviewMapper> cursorPreviewMapperProvider;

  public final Provider<ConversationDOToConversationMapper> conversationDOMapperProvider;

  public ConversationsOrmLiteStorage_Factory(
      Provider<OrmLiteSqliteOpenHelperProvider> openHelperProvider, 
      Provider<OrmLiteWrapperProvider> wrapperProvider, 
      Provider<DatabaseDisabledDispatcher> dispatcherProvider, 
      Provider<StoragesLockStatus> lockStatusProvider, 
      Provider<TimeProvider> timeProvider, 
      Provider<ConversationToConversationDOMapper> conversationMapperProvider, 
      Provider<MessagesOrmLiteStorage> messagesStorageProvider, 
      Provider<CursorConversationPreviewMapper> cursorPreviewMapperProvider, 
      Provider<ConversationDOToConversationMapper> conversationDOMapperProvider) {  
    this.openHelperProvider = openHelperProvider;
    this.wrapperProvider = wrapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.lockStatusProvider = lockStatusProvider;
    this.timeProvider = timeProvider;
    this.conversationMapperProvider = conversationMapperProvider;
    this.messagesStorageProvider = messagesStorageProvider;
    this.cursorPreviewMapperProvider = cursorPreviewMapperProvider;
    this.conversationDOMapperProvider = conversationDOMapperProvider;
  }

  @Override
  public ConversationsOrmLiteStorage get() {  
    // Arguments follow the order of the ConversationsOrmLiteStorage constructor's parameters, and
    // a new storage is created on every call.
    return new ConversationsOrmLiteStorage(
        openHelperProvider.get(), 
        wrapperProvider.get(), 
        dispatcherProvider.get(), 
        lockStatusProvider.get(), 
        timeProvider.get(), 
        conversationMapperProvider.get(), 
        messagesStorageProvider.get(), 
        cursorPreviewMapperProvider.get(), 
        conversationDOMapperProvider.get());
  }
};
