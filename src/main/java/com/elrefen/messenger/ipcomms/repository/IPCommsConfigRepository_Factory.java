/*
 * Dagger factory that builds IPCommsConfigRepository from three providers, one per constructor
 * argument. get() asks each provider for a value at call time and constructs a new repository on
 * every call. It keeps no instance itself, so single-instance behaviour has to come from whatever
 * component uses this factory.
 */
package com.elrefen.messenger.ipcomms.repository;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.ipcomms.storage.InMemoryIPCommsConfigStorage;
import com.elrefen.messenger.ipcomms.storage.SharedPreferencesIPCommsConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IPCommsConfigRepository_Factory implements Factory<IPCommsConfigRepository> {
  public final Provider<DeferredManager> deferredManagerProvider;

  public final Provider<InMemoryIPCommsConfigStorage> inMemoryStorageProvider;

  public final Provider<SharedPreferencesIPCommsConfigStorage> prefsStorageProvider;

  public IPCommsConfigRepository_Factory(Provider<DeferredManager> deferredManagerProvider,
      Provider<InMemoryIPCommsConfigStorage> inMemoryStorageProvider,
      Provider<SharedPreferencesIPCommsConfigStorage> prefsStorageProvider) {
    this.deferredManagerProvider = deferredManagerProvider;
    this.inMemoryStorageProvider = inMemoryStorageProvider;
    this.prefsStorageProvider = prefsStorageProvider;
  }

  @Override
  public IPCommsConfigRepository get() {
    // Arguments must stay in the constructor's parameter order: DeferredManager, in-memory
    // storage, then preferences storage.
    return new IPCommsConfigRepository(deferredManagerProvider.get(), inMemoryStorageProvider.get(), prefsStorageProvider.get());
  }
}
