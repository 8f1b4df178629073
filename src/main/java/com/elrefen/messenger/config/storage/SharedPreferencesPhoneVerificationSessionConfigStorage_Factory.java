/*
 * Dagger factory for SharedPreferencesPhoneVerificationSessionConfigStorage. Each get() call reads
 * all three providers and builds a new instance from their values.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesPhoneVerificationSessionConfigStorage_Factory implements Factory<SharedPreferencesPhoneVerificationSessionConfigStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<KeyValueStorage> storageProvider;

  public SharedPreferencesPhoneVerificationSessionConfigStorage_Factory(
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<KeyValueStorage> storageProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * The arguments follow the constructor order: deferred factory, dispatcher, then storage.
   */
  @Override
  public SharedPreferencesPhoneVerificationSessionConfigStorage get() {
    return new SharedPreferencesPhoneVerificationSessionConfigStorage(
        deferredFactoryProvider.get(), jobDispatcherProvider.get(), storageProvider.get());
  }
}
