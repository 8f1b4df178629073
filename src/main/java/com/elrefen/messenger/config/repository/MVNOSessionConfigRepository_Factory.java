/*
 * Dagger-style factory for MVNOSessionConfigRepository that keeps one provider per constructor
 * dependency and, on each get(), asks all four for an instance and builds a new repository from
 * them.
 */
package com.elrefen.messenger.config.repository;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.config.storage.InMemoryMVNOSessionConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesMVNOSessionConfigStorage;
import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MVNOSessionConfigRepository_Factory implements Factory<MVNOSessionConfigRepository> {
  public final Provider<InMemoryMVNOSessionConfigStorage> inMemoryStorageProvider;

  public final Provider<SharedPreferencesMVNOSessionConfigStorage> sharedPreferencesStorageProvider;

  public final Provider<DeferredManager> deferredManagerProvider;

  public final Provider<TweakRepository> tweakRepositoryProvider;

  public MVNOSessionConfigRepository_Factory(
      Provider<InMemoryMVNOSessionConfigStorage> inMemoryStorageProvider,
      Provider<SharedPreferencesMVNOSessionConfigStorage> sharedPreferencesStorageProvider,
      Provider<DeferredManager> deferredManagerProvider,
      Provider<TweakRepository> tweakRepositoryProvider) {
    this.inMemoryStorageProvider = inMemoryStorageProvider;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
    this.deferredManagerProvider = deferredManagerProvider;
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  @Override
  public MVNOSessionConfigRepository get() {
    // Dependencies are passed in the constructor's order: in-memory storage, shared-preferences
    // storage, DeferredManager, then TweakRepository. Providers are read at call time, so nothing
    // is fetched when the factory itself is created.
    return new MVNOSessionConfigRepository(
        inMemoryStorageProvider.get(),
        sharedPreferencesStorageProvider.get(),
        deferredManagerProvider.get(),
        tweakRepositoryProvider.get());
  }
}
