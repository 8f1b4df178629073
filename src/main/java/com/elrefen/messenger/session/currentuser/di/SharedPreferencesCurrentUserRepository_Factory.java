/*
 * Builds a SharedPreferencesCurrentUserRepository on each get() call from the storage, job
 * dispatcher and deferred factory providers.
 */
package com.elrefen.messenger.session.currentuser.di;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesCurrentUserRepository_Factory implements Factory<SharedPreferencesCurrentUserRepository> {
  public final Provider<CurrentUserStorage> storageProvider;
  public final Provider<JobDispatcher> jobDispatcherProvider;
  public final Provider<DeferredFactory> deferredFactoryProvider;

  /**
   * Keeps the providers unresolved; get() calls each one per construction.
   */
  public SharedPreferencesCurrentUserRepository_Factory(Provider<CurrentUserStorage> storageProvider, Provider<JobDispatcher> jobDispatcherProvider, Provider<DeferredFactory> deferredFactoryProvider) {  
    this.storageProvider = storageProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public SharedPreferencesCurrentUserRepository get() {  
    // Arguments follow the constructor order: storage, job dispatcher, deferred factory.
    return new SharedPreferencesCurrentUserRepository(storageProvider.get(), jobDispatcherProvider.get(), deferredFactoryProvider.get());
  }
}
