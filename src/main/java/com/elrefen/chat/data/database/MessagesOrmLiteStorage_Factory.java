/*
 * Dagger factory that turns five providers into a new MessagesOrmLiteStorage on each get() call.
 * The constructor only keeps the providers, so nothing is resolved until get() runs. Other
 * factories also hold a Provider<MessagesOrmLiteStorage>, and whether they end up sharing one
 * storage depends on the binding behind them.
 */
package com.elrefen.chat.data.database;

import com.elrefen.chat.data.database.mapper.ChatMessageToMessageDOMapper;
import com.elrefen.storage.StoragesLockStatus;
import com.elrefen.storage.multidatabase.DatabaseDisabledDispatcher;
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider;
import com.elrefen.storage.wrapper.provider.OrmLiteWrapperProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesOrmLiteStorage_Factory implements Factory<MessagesOrmLiteStorage> {
  public final Provider<OrmLiteSqliteOpenHelperProvider> openHelperProvider;

  public final Provider<ChatMessageToMessageDOMapper> messageMapperProvider;

  public final Provider<OrmLiteWrapperProvider> wrapperProvider;

  public final Provider<DatabaseDisabledDispatcher> dispatcherProvider;

  public final Provider<StoragesLockStatus> lockStatusProvider;

  public MessagesOrmLiteStorage_Factory(
      Provider<OrmLiteSqliteOpenHelperProvider> openHelperProvider, 
      Provider<ChatMessageToMessageDOMapper> messageMapperProvider, 
      Provider<OrmLiteWrapperProvider> wrapperProvider, 
      Provider<DatabaseDisabledDispatcher> dispatcherProvider, 
      Provider<StoragesLockStatus> lockStatusProvider) {  
    this.openHelperProvider = openHelperProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.wrapperProvider = wrapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.lockStatusProvider = lockStatusProvider;
  }

  @Override
  public MessagesOrmLiteStorage get() {  
    // The mapper goes second, as in the storage's constructor, even though that constructor's
    // superclass call does not take it.
    return new MessagesOrmLiteStorage(
        openHelperProvider.get(), 
        messageMapperProvider.get(), 
        wrapperProvider.get(), 
        dispatcherProvider.get(), 
        lockStatusProvider.get());
  }
};
