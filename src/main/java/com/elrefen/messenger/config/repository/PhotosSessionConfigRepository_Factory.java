/*
 * Dagger-style factory that returns a new PhotosSessionConfigRepository from every get(), drawing
 * the in-memory storage, shared-preferences storage and DeferredManager from their providers at
 * that moment.
 */
package com.elrefen.messenger.config.repository;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.config.storage.InMemoryPhotosSessionConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesPhotosSessionConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotosSessionConfigRepository_Factory implements Factory<PhotosSessionConfigRepository> {
  public final Provider<InMemoryPhotosSessionConfigStorage> inMemoryStorageProvider;

  public final Provider<SharedPreferencesPhotosSessionConfigStorage> sharedPreferencesStorageProvider;

  public final Provider<DeferredManager> deferredManagerProvider;

  public PhotosSessionConfigRepository_Factory(
      Provider<InMemoryPhotosSessionConfigStorage> inMemoryStorageProvider,
      Provider<SharedPreferencesPhotosSessionConfigStorage> sharedPreferencesStorageProvider,
      Provider<DeferredManager> deferredManagerProvider) {
    this.inMemoryStorageProvider = inMemoryStorageProvider;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
    this.deferredManagerProvider = deferredManagerProvider;
  }

  @Override
  public PhotosSessionConfigRepository get() {
    // Nothing is cached between calls: two get() calls give two repositories, and they share
    // dependencies only if the providers hand back the same objects.
    return new PhotosSessionConfigRepository(
        inMemoryStorageProvider.get(),
        sharedPreferencesStorageProvider.get(),
        deferredManagerProvider.get());
  }
}
