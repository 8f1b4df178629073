/*
 * Dagger factory for SharedPreferencesIPCommsConfigStorage that holds one provider per constructor
 * parameter. On every get() call it pulls a value from each provider and constructs a new storage
 * object. Nothing is cached here, so each call produces a separate instance with its own lock.
 */
package com.elrefen.messenger.ipcomms.storage;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesIPCommsConfigStorage_Factory implements Factory<SharedPreferencesIPCommsConfigStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<SharedPreferencesKeyValueStorage> keyValueStorageProvider;

  public SharedPreferencesIPCommsConfigStorage_Factory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<SharedPreferencesKeyValueStorage> keyValueStorageProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public SharedPreferencesIPCommsConfigStorage get() {
    // Order must match the constructor: DeferredFactory, JobDispatcher, then the key-value storage
    // that the constructor marks @AccountDependant.
    return new SharedPreferencesIPCommsConfigStorage(deferredFactoryProvider.get(), jobDispatcherProvider.get(), keyValueStorageProvider.get());
  }
}
