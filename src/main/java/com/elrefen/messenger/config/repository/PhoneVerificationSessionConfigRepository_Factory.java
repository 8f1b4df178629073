/*
 * Dagger-style factory that creates a new PhoneVerificationSessionConfigRepository on each get(),
 * resolving the in-memory storage, shared-preferences storage and DeferredManager from their
 * providers at call time.
 */
package com.elrefen.messenger.config.repository;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.config.storage.InMemoryPhoneVerificationSessionConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesPhoneVerificationSessionConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerificationSessionConfigRepository_Factory implements Factory<PhoneVerificationSessionConfigRepository> {
  /**
   * Providers are held rather than instances, so each get() receives whatever the binding supplies
   * at that moment.
   */
  public final Provider<InMemoryPhoneVerificationSessionConfigStorage> inMemoryStorageProvider;

  public final Provider<SharedPreferencesPhoneVerificationSessionConfigStorage> sharedPreferencesStorageProvider;

  public final Provider<DeferredManager> deferredManagerProvider;

  public PhoneVerificationSessionConfigRepository_Factory(
      Provider<InMemoryPhoneVerificationSessionConfigStorage> inMemoryStorageProvider,
      Provider<SharedPreferencesPhoneVerificationSessionConfigStorage> sharedPreferencesStorageProvider,
      Provider<DeferredManager> deferredManagerProvider) {
    this.inMemoryStorageProvider = inMemoryStorageProvider;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
    this.deferredManagerProvider = deferredManagerProvider;
  }

  @Override
  public PhoneVerificationSessionConfigRepository get() {
    // The three values go in the constructor's parameter order; providers are only queried here,
    // so building the factory triggers no dependency creation.
    return new PhoneVerificationSessionConfigRepository(
        inMemoryStorageProvider.get(),
        sharedPreferencesStorageProvider.get(),
        deferredManagerProvider.get());
  }
}
