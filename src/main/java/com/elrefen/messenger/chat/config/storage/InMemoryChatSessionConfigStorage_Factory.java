/*
 * Creates a new InMemoryChatSessionConfigStorage on every get call, taking its DeferredFactory
 * from the stored provider at that moment.
 */
package com.elrefen.messenger.chat.config.storage;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InMemoryChatSessionConfigStorage_Factory implements Factory<InMemoryChatSessionConfigStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public InMemoryChatSessionConfigStorage_Factory(Provider<DeferredFactory> deferredFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public InMemoryChatSessionConfigStorage get() {
    return new InMemoryChatSessionConfigStorage(deferredFactoryProvider.get());
  }
}
