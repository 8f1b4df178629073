/*
 * Dagger factory for SharedPreferencesPhotosSessionConfigStorage. Each get() call pulls one value
 * from each of its four providers and passes them to the constructor, so every call returns a new
 * instance.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.util.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesPhotosSessionConfigStorage_Factory implements Factory<SharedPreferencesPhotosSessionConfigStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<SharedPreferencesKeyValueStorage> storageProvider;

  public final Provider<Utils> utilsProvider;

  public SharedPreferencesPhotosSessionConfigStorage_Factory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<SharedPreferencesKeyValueStorage> storageProvider,
      Provider<Utils> utilsProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.storageProvider = storageProvider;
    this.utilsProvider = utilsProvider;
  }

  /**
   * The provider order must match the constructor: deferred factory, dispatcher, storage, then
   * utils.
   */
  @Override
  public SharedPreferencesPhotosSessionConfigStorage get() {
    return new SharedPreferencesPhotosSessionConfigStorage(
        deferredFactoryProvider.get(), jobDispatcherProvider.get(), storageProvider.get(), utilsProvider.get());
  }
}
