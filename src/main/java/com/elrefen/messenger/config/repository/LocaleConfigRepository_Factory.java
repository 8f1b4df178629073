/*
 * Dagger-style factory that builds a new LocaleConfigRepository on every get(), drawing the
 * in-memory storage, the shared-preferences storage and the DeferredManager from their providers
 * at call time and passing them in that order.
 */
package com.elrefen.messenger.config.repository;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.config.storage.InMemoryLocaleConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesLocaleConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleConfigRepository_Factory implements Factory<LocaleConfigRepository> {
  public final Provider<InMemoryLocaleConfigStorage> inMemoryStorageProvider;

  public final Provider<SharedPreferencesLocaleConfigStorage> sharedPreferencesStorageProvider;

  public final Provider<DeferredManager> deferredManagerProvider;

  public LocaleConfigRepository_Factory(
      Provider<InMemoryLocaleConfigStorage> inMemoryStorageProvider,
      Provider<SharedPreferencesLocaleConfigStorage> sharedPreferencesStorageProvider,
      Provider<DeferredManager> deferredManagerProvider) {
    this.inMemoryStorageProvider = inMemoryStorageProvider;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
    this.deferredManagerProvider = deferredManagerProvider;
  }

  @Override
  public LocaleConfigRepository get() {
    // Each call yields a distinct repository object; any sharing of the three dependencies between
    // those objects comes from the providers' own scoping, not from this factory, which holds only
    // providers and no built instances.
    return new LocaleConfigRepository(
        inMemoryStorageProvider.get(),
        sharedPreferencesStorageProvider.get(),
        deferredManagerProvider.get());
  }
}
