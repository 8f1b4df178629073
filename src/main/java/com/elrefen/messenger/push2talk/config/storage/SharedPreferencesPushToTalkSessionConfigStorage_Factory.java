/*
 * Dagger Factory for SharedPreferencesPushToTalkSessionConfigStorage that holds providers for a
 * DeferredFactory, a JobDispatcher and the key-value store, and on each get builds a new storage
 * from a fresh value of each.
 */
package com.elrefen.messenger.push2talk.config.storage;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesPushToTalkSessionConfigStorage_Factory implements Factory<SharedPreferencesPushToTalkSessionConfigStorage> {
 public final Provider<DeferredFactory> deferredFactoryProvider; public final Provider<JobDispatcher> jobDispatcherProvider; public final Provider<SharedPreferencesKeyValueStorage> keyValueStorageProvider;

 public SharedPreferencesPushToTalkSessionConfigStorage_Factory(Provider<DeferredFactory> deferredFactoryProvider, Provider<JobDispatcher> jobDispatcherProvider, Provider<SharedPreferencesKeyValueStorage> keyValueStorageProvider) {
  this.deferredFactoryProvider = deferredFactoryProvider;
  this.jobDispatcherProvider = jobDispatcherProvider;
  this.keyValueStorageProvider = keyValueStorageProvider;
 }

 @Override
 public SharedPreferencesPushToTalkSessionConfigStorage get() {  
  // Storages from separate calls may still wrap one key-value store if its provider returns the
  // same instance; their synchronized methods then lock on different objects.
  return new SharedPreferencesPushToTalkSessionConfigStorage(deferredFactoryProvider.get(), jobDispatcherProvider.get(), keyValueStorageProvider.get());
 }

}
