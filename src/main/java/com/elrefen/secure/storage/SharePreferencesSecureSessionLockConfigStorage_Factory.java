/*
 * Dagger Factory that builds a SharePreferencesSecureSessionLockConfigStorage from a
 * SharedPreferencesKeyValueStorage taken from its provider.
 */
package com.elrefen.secure.storage;

import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePreferencesSecureSessionLockConfigStorage_Factory
    implements Factory<SharePreferencesSecureSessionLockConfigStorage> {
  public final Provider<SharedPreferencesKeyValueStorage> storageProvider;

  public SharePreferencesSecureSessionLockConfigStorage_Factory(
      Provider<SharedPreferencesKeyValueStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public SharePreferencesSecureSessionLockConfigStorage get() {
    // Each call asks the provider again and wraps the result in a new storage object.
    return new SharePreferencesSecureSessionLockConfigStorage(storageProvider.get());
  }
}
