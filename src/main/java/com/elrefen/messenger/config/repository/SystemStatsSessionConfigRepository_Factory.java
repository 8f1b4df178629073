/*
 * Dagger-style factory that builds a new SystemStatsSessionConfigRepository on each get(), reading
 * the DeferredManager, in-memory storage and shared-preferences storage from their providers at
 * call time.
 */
package com.elrefen.messenger.config.repository;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.config.storage.InMemorySystemStatsConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesSystemStatsConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemStatsSessionConfigRepository_Factory implements Factory<SystemStatsSessionConfigRepository> {
  public final Provider<DeferredManager> deferredManagerProvider;

  public final Provider<InMemorySystemStatsConfigStorage> inMemoryStorageProvider;

  public final Provider<SharedPreferencesSystemStatsConfigStorage> sharedPreferencesStorageProvider;

  public SystemStatsSessionConfigRepository_Factory(
      Provider<DeferredManager> deferredManagerProvider,
      Provider<InMemorySystemStatsConfigStorage> inMemoryStorageProvider,
      Provider<SharedPreferencesSystemStatsConfigStorage> sharedPreferencesStorageProvider) {
    this.deferredManagerProvider = deferredManagerProvider;
    this.inMemoryStorageProvider = inMemoryStorageProvider;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
  }

  @Override
  public SystemStatsSessionConfigRepository get() {
    // Unlike the other repository factories here, the DeferredManager comes first, matching this
    // repository's constructor, which takes it before the two storages; the storages then follow
    // in-memory first.
    return new SystemStatsSessionConfigRepository(
        deferredManagerProvider.get(),
        inMemoryStorageProvider.get(),
        sharedPreferencesStorageProvider.get());
  }
}
