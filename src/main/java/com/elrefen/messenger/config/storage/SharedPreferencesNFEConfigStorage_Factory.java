/*
 * Dagger factory for SharedPreferencesNFEConfigStorage. On every get() it pulls one value from
 * each of its three providers and passes them to the constructor in order, so each call returns a
 * new instance.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesNFEConfigStorage_Factory implements Factory<SharedPreferencesNFEConfigStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public SharedPreferencesNFEConfigStorage_Factory(Provider<DeferredFactory> deferredFactoryProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  /**
   * The provider order matches the constructor: deferred factory, dispatcher, then key-value
   * storage.
   */
  @Override
  public SharedPreferencesNFEConfigStorage get() {
    return new SharedPreferencesNFEConfigStorage(
        deferredFactoryProvider.get(), jobDispatcherProvider.get(), keyValueStorageProvider.get());
  }
}
