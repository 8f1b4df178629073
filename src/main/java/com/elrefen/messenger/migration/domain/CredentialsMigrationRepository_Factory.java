/*
 * Dagger factory for CredentialsMigrationRepository. Each get() builds a new repository from a
 * DeferredFactory and a CredentialsMigrator taken from their providers at call time.
 */
package com.elrefen.messenger.migration.domain;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CredentialsMigrationRepository_Factory implements Factory<CredentialsMigrationRepository> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<CredentialsMigrator> credentialsMigratorProvider;

  public CredentialsMigrationRepository_Factory(Provider<DeferredFactory> deferredFactoryProvider, Provider<CredentialsMigrator> credentialsMigratorProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.credentialsMigratorProvider = credentialsMigratorProvider;
  }

  @Override
  public CredentialsMigrationRepository get() {
    // Arguments follow the repository constructor's order, deferred factory first and migrator
    // second.
    return new CredentialsMigrationRepository(deferredFactoryProvider.get(), credentialsMigratorProvider.get());
  }
}
