/*
 * Dagger factory for the time-to-live storage decorator. It keeps one Provider for each
 * constructor argument. On each get() call it asks every provider for a value, in constructor
 * order, and passes them to a new decorator. Each call therefore yields a separate decorator,
 * while whether the storage, dispatcher and other dependencies are shared depends on their
 * providers.
 */
package com.elrefen.commons.util.persistence;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeyValueStorageTimeToLiveDecorator_Factory implements Factory<KeyValueStorageTimeToLiveDecorator> {
  public Provider<DeferredFactory> factoryProvider;

  public Provider<TimeProvider> timeProviderProvider;

  public Provider<KeyValueStorage> storageProvider;

  public Provider<JobDispatcher> jobDispatcherProvider;

  public KeyValueStorageTimeToLiveDecorator_Factory(Provider<DeferredFactory> factoryProvider, Provider<TimeProvider> timeProviderProvider, Provider<KeyValueStorage> storageProvider, Provider<JobDispatcher> jobDispatcherProvider) {
    this.factoryProvider = factoryProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.storageProvider = storageProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
  }

  @Override
  public KeyValueStorageTimeToLiveDecorator get() {  
    return new KeyValueStorageTimeToLiveDecorator(factoryProvider.get(), timeProviderProvider.get(), storageProvider.get(), jobDispatcherProvider.get());
  }
}
