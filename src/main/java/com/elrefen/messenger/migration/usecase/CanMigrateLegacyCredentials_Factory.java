/*
 * Dagger factory that builds a new CanMigrateLegacyCredentials use case on each get(). It gives
 * the use case the CredentialsMigrationRepository currently supplied by the injected provider, so
 * scoping of the repository is left to that provider.
 */
package com.elrefen.messenger.migration.usecase;

import com.elrefen.messenger.migration.domain.CredentialsMigrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CanMigrateLegacyCredentials_Factory implements Factory<CanMigrateLegacyCredentials> {
  public final Provider<CredentialsMigrationRepository> credentialsMigrationRepositoryProvider;

  public CanMigrateLegacyCredentials_Factory(Provider<CredentialsMigrationRepository> credentialsMigrationRepositoryProvider) {
    this.credentialsMigrationRepositoryProvider = credentialsMigrationRepositoryProvider;
  }

  @Override
  public CanMigrateLegacyCredentials get() {
    return new CanMigrateLegacyCredentials(credentialsMigrationRepositoryProvider.get());
  }
}
