/*
 * Dagger factory that builds a SecureSessionLockConfigRepository from the shared-preferences
 * storage supplied by its provider.
 */
package com.elrefen.secure.domain;

import com.elrefen.secure.storage.SharePreferencesSecureSessionLockConfigStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureSessionLockConfigRepository_Factory implements Factory<SecureSessionLockConfigRepository> {
  public final Provider<SharePreferencesSecureSessionLockConfigStorage> storageProvider;

  public SecureSessionLockConfigRepository_Factory(
      Provider<SharePreferencesSecureSessionLockConfigStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public SecureSessionLockConfigRepository get() {
    // The storage is taken from the provider on every call, and each call returns a new
    // repository; whether the storage is shared depends on the provider.
    return new SecureSessionLockConfigRepository(storageProvider.get());
  }
}
