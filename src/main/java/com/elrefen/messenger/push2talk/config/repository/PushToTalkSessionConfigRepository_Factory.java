/*
 * Dagger Factory that builds a PushToTalkSessionConfigRepository from an in-memory storage, a
 * shared-preferences storage and a DeferredManager, each taken from its own Provider.
 */
package com.elrefen.messenger.push2talk.config.repository;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.push2talk.config.storage.InMemoryPushToTalkSessionConfigStorage;
import com.elrefen.messenger.push2talk.config.storage.SharedPreferencesPushToTalkSessionConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushToTalkSessionConfigRepository_Factory implements Factory<PushToTalkSessionConfigRepository> {
 /**
  * One Provider per constructor argument, held in the same order that the repository constructor
  * takes them.
  */
 public final Provider<InMemoryPushToTalkSessionConfigStorage> inMemoryStorageProvider; public final Provider<SharedPreferencesPushToTalkSessionConfigStorage> sharedPreferencesStorageProvider; public final Provider<DeferredManager> deferredManagerProvider;

 public PushToTalkSessionConfigRepository_Factory(Provider<InMemoryPushToTalkSessionConfigStorage> inMemoryStorageProvider, Provider<SharedPreferencesPushToTalkSessionConfigStorage> sharedPreferencesStorageProvider, Provider<DeferredManager> deferredManagerProvider) {
  this.inMemoryStorageProvider = inMemoryStorageProvider;
  this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
  this.deferredManagerProvider = deferredManagerProvider;
 }

 @Override
 public PushToTalkSessionConfigRepository get() {  
  // Queries every provider anew and returns a new repository on each call; whether repositories
  // share their storages depends on what those providers return.
  return new PushToTalkSessionConfigRepository(inMemoryStorageProvider.get(), sharedPreferencesStorageProvider.get(), deferredManagerProvider.get());
 }

}
