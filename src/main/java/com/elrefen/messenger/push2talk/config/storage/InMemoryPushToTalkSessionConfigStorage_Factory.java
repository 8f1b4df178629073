/*
 * Dagger Factory that builds an InMemoryPushToTalkSessionConfigStorage, passing it the
 * DeferredFactory taken from its provider.
 */
package com.elrefen.messenger.push2talk.config.storage;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InMemoryPushToTalkSessionConfigStorage_Factory implements Factory<InMemoryPushToTalkSessionConfigStorage> {
 public final Provider<DeferredFactory> deferredFactoryProvider;

 public InMemoryPushToTalkSessionConfigStorage_Factory(Provider<DeferredFactory> deferredFactoryProvider) {
  this.deferredFactoryProvider = deferredFactoryProvider;
 }

 @Override
 public InMemoryPushToTalkSessionConfigStorage get() {  
  // Nothing is cached here, so each call yields a separate, empty storage.
  return new InMemoryPushToTalkSessionConfigStorage(deferredFactoryProvider.get());
 }

}
