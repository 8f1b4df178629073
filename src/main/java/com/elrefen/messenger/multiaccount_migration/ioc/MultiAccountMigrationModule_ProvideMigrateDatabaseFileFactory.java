/*
 * Dagger Factory that exposes MigrateDatabaseFile. It pulls an interactor from interactorProvider
 * and passes it through the module method, which returns the same object. The static helper
 * rejects a null result with an exception naming the non-@Nullable @Provides contract.
 */
package com.elrefen.messenger.multiaccount_migration.ioc;

import com.elrefen.messenger.multiaccount_migration.usecase.MigrateDatabaseFile;
import com.elrefen.messenger.multiaccount_migration.usecase.ioc.MigrateDatabaseFileInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiAccountMigrationModule_ProvideMigrateDatabaseFileFactory
    implements Factory<MigrateDatabaseFile> {

  public MultiAccountMigrationModule module;

  public Provider<MigrateDatabaseFileInteractor> interactorProvider;

  @Override
  public MigrateDatabaseFile get() {
    // A new call to interactorProvider.get happens on every get, so whether the interactor is
    // shared depends on how that provider is scoped.
    return provideMigrateDatabaseFile(module, interactorProvider.get());
  }

  public static MigrateDatabaseFile provideMigrateDatabaseFile(
      MultiAccountMigrationModule instance, MigrateDatabaseFileInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideMigrateDatabaseFile(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
