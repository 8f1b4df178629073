/*
 * Dagger factory that constructs a CredentialsRepository from the account-dependant storage and
 * the in-memory storage supplied by its providers.
 */
package com.elrefen.messenger.login.storage;

import com.elrefen.neo.core.requestsender.authheader.InMemoryUserCredentialsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsRepository_Factory implements Factory<CredentialsRepository> {
  public final Provider<AccountDependantCredentialsStorage> accountDependantStorageProvider;
  public final Provider<InMemoryUserCredentialsStorage> inMemoryStorageProvider;

  public CredentialsRepository_Factory(
      Provider<AccountDependantCredentialsStorage> accountDependantStorageProvider,
      Provider<InMemoryUserCredentialsStorage> inMemoryStorageProvider) {
    this.accountDependantStorageProvider = accountDependantStorageProvider;
    this.inMemoryStorageProvider = inMemoryStorageProvider;
  }

  @Override
  public CredentialsRepository get() {
    // This method builds a new instance on every call; the @Singleton scope on
    // CredentialsRepository is not applied here.
    return new CredentialsRepository(
        accountDependantStorageProvider.get(), inMemoryStorageProvider.get());
  }
}
