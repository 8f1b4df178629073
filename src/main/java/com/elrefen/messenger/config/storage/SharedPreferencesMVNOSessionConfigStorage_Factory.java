/*
 * Dagger factory that creates SharedPreferencesMVNOSessionConfigStorage from four providers, one
 * for each constructor argument. get() asks each provider for a value on every call and passes the
 * values in constructor order, so each call builds a new storage instance.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.json.Json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesMVNOSessionConfigStorage_Factory implements Factory<SharedPreferencesMVNOSessionConfigStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<SharedPreferencesKeyValueStorage> storageProvider;

  public final Provider<Json> jsonProvider;

  public SharedPreferencesMVNOSessionConfigStorage_Factory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<SharedPreferencesKeyValueStorage> storageProvider,
      Provider<Json> jsonProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.storageProvider = storageProvider;
    this.jsonProvider = jsonProvider;
  }

  /**
   * The provider order must match the constructor's parameter order: deferred factory, dispatcher,
   * storage, then Json.
   */
  @Override
  public SharedPreferencesMVNOSessionConfigStorage get() {
    return new SharedPreferencesMVNOSessionConfigStorage(
        deferredFactoryProvider.get(), jobDispatcherProvider.get(), storageProvider.get(), jsonProvider.get());
  }
}
