/*
 * Builds a new LoadMoreMessagesInteractor on every get() call from four injected providers:
 * deferred factory, connection monitor, chat client and executor. Each built instance later passes
 * these same dependencies to the per-call copies it creates in loadMoreMessages.
 */
package com.elrefen.messenger.conversations.history.ioc;

import com.elrefen.chat.ElrefenChat;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.core.services.ConnectionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadMoreMessagesInteractor_Factory implements Factory<LoadMoreMessagesInteractor> {
  /**
   * All four providers must be set before get(), and each one is queried once per call.
   */
  public Provider<DeferredFactory> deferredFactoryProvider;
  public Provider<ConnectionMonitor> connectionMonitorProvider;
  public Provider<ElrefenChat> elrefenChatProvider;
  public Provider<Executor> executorProvider;

  @Override
  public LoadMoreMessagesInteractor get() {  
    // The constructor order is deferredFactory, connectionMonitor, elrefenChat, executor. The super
    // call inside takes executor first.
    return new LoadMoreMessagesInteractor(deferredFactoryProvider.get(), connectionMonitorProvider.get(), elrefenChatProvider.get(), executorProvider.get());
  }
}
