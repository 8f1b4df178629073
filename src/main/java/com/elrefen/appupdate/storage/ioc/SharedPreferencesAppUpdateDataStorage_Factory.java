/*
 * Gives Dagger a Factory that, on each get, pulls a KeyValueStorage, a DeferredFactory and a
 * JobDispatcher from its three providers and constructs a new
 * SharedPreferencesAppUpdateDataStorage. The provider fields are public and non-final, and all
 * three must be assigned before get is called.
 */
package com.elrefen.appupdate.storage.ioc;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesAppUpdateDataStorage_Factory implements Factory<SharedPreferencesAppUpdateDataStorage> {
  public Provider<KeyValueStorage> keyValueStorageProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  public Provider<JobDispatcher> jobDispatcherProvider;

  @Override
  public SharedPreferencesAppUpdateDataStorage get() {
    return new SharedPreferencesAppUpdateDataStorage(keyValueStorageProvider.get(), deferredFactoryProvider.get(), jobDispatcherProvider.get());
  }
}
