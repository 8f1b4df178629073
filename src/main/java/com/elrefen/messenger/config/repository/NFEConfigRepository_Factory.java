/*
 * Dagger-style factory that builds a new NFEConfigRepository on each get(), obtaining both
 * storages and the DeferredManager from their providers at call time and passing them in
 * constructor order.
 */
package com.elrefen.messenger.config.repository;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.config.storage.InMemoryNFEConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesNFEConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NFEConfigRepository_Factory implements Factory<NFEConfigRepository> {
  public final Provider<InMemoryNFEConfigStorage> inMemoryStorageProvider;

  public final Provider<SharedPreferencesNFEConfigStorage> sharedPreferencesStorageProvider;

  public final Provider<DeferredManager> deferredManagerProvider;

  public NFEConfigRepository_Factory(
      Provider<InMemoryNFEConfigStorage> inMemoryStorageProvider,
      Provider<SharedPreferencesNFEConfigStorage> sharedPreferencesStorageProvider,
      Provider<DeferredManager> deferredManagerProvider) {
    this.inMemoryStorageProvider = inMemoryStorageProvider;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
    this.deferredManagerProvider = deferredManagerProvider;
  }

  @Override
  public NFEConfigRepository get() {
    // Each provider is asked on every call, so whether two repositories share storages rests on
    // the providers' scoping rather than on this factory, which keeps no built instances.
    return new NFEConfigRepository(
        inMemoryStorageProvider.get(),
        sharedPreferencesStorageProvider.get(),
        deferredManagerProvider.get());
  }
}
