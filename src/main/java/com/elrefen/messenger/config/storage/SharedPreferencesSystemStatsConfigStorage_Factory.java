/*
 * Builds the system-stats config storage from three providers. It calls each provider afresh on
 * every get() and returns a new storage object each time, with no caching.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesSystemStatsConfigStorage_Factory
    implements Factory<SharedPreferencesSystemStatsConfigStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<SharedPreferencesKeyValueStorage> storageProvider;

  /**
   * The three providers are stored once and, being final, stay fixed for the factory's whole life.
   */
  public SharedPreferencesSystemStatsConfigStorage_Factory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<SharedPreferencesKeyValueStorage> storageProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public SharedPreferencesSystemStatsConfigStorage get() {
    // Arguments follow the constructor's order: deferred factory, then job dispatcher, then the
    // key-value storage that the constructor marks @AccountDependant.
    return new SharedPreferencesSystemStatsConfigStorage(
        deferredFactoryProvider.get(), jobDispatcherProvider.get(), storageProvider.get());
  }
}
