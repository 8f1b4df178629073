/*
 * Dagger factory that builds a new SharedPreferencesLocaleConfigStorage on each get(), pulling all
 * four dependencies from their providers at call time.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesLocaleConfigStorage_Factory implements Factory<SharedPreferencesLocaleConfigStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<KeyValueStorage> accountStorageProvider;

  public final Provider<KeyValueStorage> globalStorageProvider;

  public SharedPreferencesLocaleConfigStorage_Factory(Provider<DeferredFactory> deferredFactoryProvider, Provider<JobDispatcher> jobDispatcherProvider, Provider<KeyValueStorage> accountStorageProvider, Provider<KeyValueStorage> globalStorageProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.accountStorageProvider = accountStorageProvider;
    this.globalStorageProvider = globalStorageProvider;
  }

  @Override
  public SharedPreferencesLocaleConfigStorage get() {
    // Arguments must follow the constructor order, with account storage third and global fourth.
    // Both providers have type KeyValueStorage, so swapping them still compiles but would store
    // the per-account locale in the global store, and the reverse.
    return new SharedPreferencesLocaleConfigStorage(deferredFactoryProvider.get(), jobDispatcherProvider.get(), accountStorageProvider.get(), globalStorageProvider.get());
  }
}
