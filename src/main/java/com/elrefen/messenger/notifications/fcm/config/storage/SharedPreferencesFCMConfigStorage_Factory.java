/*
 * Builds a SharedPreferencesFCMConfigStorage on each get call from three providers: a deferred
 * factory, a job dispatcher and a key-value store. The factory passes them in the order the
 * constructor declares.
 */
package com.elrefen.messenger.notifications.fcm.config.storage;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesFCMConfigStorage_Factory implements Factory<SharedPreferencesFCMConfigStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public SharedPreferencesFCMConfigStorage_Factory(Provider<DeferredFactory> deferredFactoryProvider, Provider<JobDispatcher> jobDispatcherProvider, Provider<KeyValueStorage> keyValueStorageProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public SharedPreferencesFCMConfigStorage get() {
    // Each call returns a new storage instance. The storage locks per instance, so two instances
    // writing the same underlying store are not serialized against each other.
    return new SharedPreferencesFCMConfigStorage(deferredFactoryProvider.get(), jobDispatcherProvider.get(), keyValueStorageProvider.get());
  }
}
