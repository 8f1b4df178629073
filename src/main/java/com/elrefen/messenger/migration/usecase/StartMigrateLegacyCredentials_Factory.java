/*
 * Dagger factory that builds a new StartMigrateLegacyCredentials use case on each get(). It gives
 * the use case the CredentialsMigrationRepository currently supplied by the injected provider, so
 * scoping of the repository is left to that provider.
 */
package com.elrefen.messenger.migration.usecase;

import com.elrefen.messenger.migration.domain.CredentialsMigrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartMigrateLegacyCredentials_Factory implements Factory<StartMigrateLegacyCredentials> {
  public final Provider<CredentialsMigrationRepository> credentialsMigrationRepositoryProvider;

  public StartMigrateLegacyCredentials_Factory(Provider<CredentialsMigrationRepository> credentialsMigrationRepositoryProvider) {
    this.credentialsMigrationRepositoryProvider = credentialsMigrationRepositoryProvider;
  }

  @Override
  public StartMigrateLegacyCredentials get() {
    return new StartMigrateLegacyCredentials(credentialsMigrationRepositoryProvider.get());
  }
}
