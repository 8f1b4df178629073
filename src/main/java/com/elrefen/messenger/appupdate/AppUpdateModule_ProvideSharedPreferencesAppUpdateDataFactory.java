/*
 * Dagger factory that builds the app-update data storage through AppUpdateModule. Each get() pulls
 * a key-value storage, a deferred factory and a job dispatcher from their providers and hands them
 * to the module's provide method. Nothing is cached here, so every call asks the module for a new
 * result unless a scoping wrapper sits around this factory.
 */
package com.elrefen.messenger.appupdate;

import com.elrefen.appupdate.storage.ioc.SharedPreferencesAppUpdateDataStorage;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUpdateModule_ProvideSharedPreferencesAppUpdateDataFactory
    implements Factory<SharedPreferencesAppUpdateDataStorage> {
  public final AppUpdateModule module;

  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public AppUpdateModule_ProvideSharedPreferencesAppUpdateDataFactory(
      AppUpdateModule module,
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<JobDispatcher> jobDispatcherProvider) {
    this.module = module;
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
  }

  @Override
  public SharedPreferencesAppUpdateDataStorage get() {
    // A null from the module is turned into an immediate exception carrying this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        module.provideSharedPreferencesAppUpdateDataStorage(
            keyValueStorageProvider.get(), deferredFactoryProvider.get(), jobDispatcherProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
