/*
 * Supplies SharedPreferencesChatSessionConfigStorage instances for Dagger. It keeps one Provider
 * per constructor dependency and builds a new storage object on each get call.
 */
package com.elrefen.messenger.chat.config.storage;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesChatSessionConfigStorage_Factory implements Factory<SharedPreferencesChatSessionConfigStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<SharedPreferencesKeyValueStorage> preferencesProvider;

  public SharedPreferencesChatSessionConfigStorage_Factory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<SharedPreferencesKeyValueStorage> preferencesProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SharedPreferencesChatSessionConfigStorage get() {
    // Dependencies are fetched from their providers at build time, in the constructor's order:
    // deferred factory, job dispatcher, then preference store.
    return new SharedPreferencesChatSessionConfigStorage(
        deferredFactoryProvider.get(), jobDispatcherProvider.get(), preferencesProvider.get());
  }
}
