/*
 * Builds a UserStorageImpl on each get call from four injected providers. Three are resolved to
 * instances right away, but the logged-user-id provider is passed as is, so the storage can read
 * the user id at each access.
 */
package com.elrefen.commons.util.persistence.uservariablestorage;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStorageImpl_Factory implements Factory<UserStorageImpl> {
  public final Provider<KeyValueStorageFactory> keyValueStorageFactoryProvider;
  public final Provider<String> loggedUserIdProvider;
  public final Provider<JobDispatcher> jobDispatcherProvider;
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public UserStorageImpl_Factory(Provider<KeyValueStorageFactory> keyValueStorageFactoryProvider, Provider<String> loggedUserIdProvider, Provider<JobDispatcher> jobDispatcherProvider, Provider<DeferredFactory> deferredFactoryProvider) {  
    this.keyValueStorageFactoryProvider = keyValueStorageFactoryProvider;
    this.loggedUserIdProvider = loggedUserIdProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public UserStorageImpl get() {  
    // loggedUserIdProvider is passed without get, because the constructor takes a
    // Provider<String>.
    return new UserStorageImpl(keyValueStorageFactoryProvider.get(), loggedUserIdProvider, jobDispatcherProvider.get(), deferredFactoryProvider.get());
  }
}
