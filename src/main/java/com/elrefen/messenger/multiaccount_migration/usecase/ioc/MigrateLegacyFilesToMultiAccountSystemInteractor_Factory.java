/*
 * Dagger Factory that creates a new MigrateLegacyFilesToMultiAccountSystemInteractor on each get.
 * It draws the migration repository, account repository and MigrateDatabaseFile from three
 * providers.
 */
package com.elrefen.messenger.multiaccount_migration.usecase.ioc;

import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.multiaccount_migration.domain.MultiAccountMigrationRepository;
import com.elrefen.messenger.multiaccount_migration.usecase.MigrateDatabaseFile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrateLegacyFilesToMultiAccountSystemInteractor_Factory
    implements Factory<MigrateLegacyFilesToMultiAccountSystemInteractor> {

  public Provider<MultiAccountMigrationRepository> migrationRepositoryProvider;

  public Provider<MultiAccountRepository> accountRepositoryProvider;

  public Provider<MigrateDatabaseFile> migrateDatabaseFileProvider;

  @Override
  public MigrateLegacyFilesToMultiAccountSystemInteractor get() {
    // Providers are read in constructor parameter order; each get builds a fresh interactor from
    // whatever instances the providers return at that moment.
    return new MigrateLegacyFilesToMultiAccountSystemInteractor(
        migrationRepositoryProvider.get(),
        accountRepositoryProvider.get(),
        migrateDatabaseFileProvider.get());
  }

}
