/*
 * Dagger factory that creates a new AccountDependantCredentialsStorage on each get() call,
 * wrapping the preferences storage its provider returns at that time.
 */
package com.elrefen.messenger.login.storage;

import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDependantCredentialsStorage_Factory
    implements Factory<AccountDependantCredentialsStorage> {
  public final Provider<SharedPreferencesKeyValueStorage> storageProvider;

  public AccountDependantCredentialsStorage_Factory(
      Provider<SharedPreferencesKeyValueStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public AccountDependantCredentialsStorage get() {
    // The provider is read on every call and the result is not cached in the factory.
    return new AccountDependantCredentialsStorage(storageProvider.get());
  }
}
