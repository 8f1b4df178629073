/*
 * Dagger Factory that exposes MigrateLegacyFilesToMultiAccountSystem. Each get obtains the
 * interactor from interactorProvider, hands it to the module method and null-checks the returned
 * value. The module method returns its argument, so the result is the same object the provider
 * produced.
 */
package com.elrefen.messenger.multiaccount_migration.ioc;

import com.elrefen.messenger.multiaccount_migration.usecase.MigrateLegacyFilesToMultiAccountSystem;
import com.elrefen.messenger.multiaccount_migration.usecase.ioc.MigrateLegacyFilesToMultiAccountSystemInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiAccountMigrationModule_ProvideMigrateLegacyFilesToMultiLoginSystemFactory
    implements Factory<MigrateLegacyFilesToMultiAccountSystem> {

  public MultiAccountMigrationModule module;

  /**
   * Supplies the concrete interactor; building it in turn requires the repository, account
   * repository and MigrateDatabaseFile bindings.
   */
  public Provider<MigrateLegacyFilesToMultiAccountSystemInteractor> interactorProvider;

  @Override
  public MigrateLegacyFilesToMultiAccountSystem get() {
    return provideMigrateLegacyFilesToMultiLoginSystem(module, interactorProvider.get());
  }

  public static MigrateLegacyFilesToMultiAccountSystem provideMigrateLegacyFilesToMultiLoginSystem(
      MultiAccountMigrationModule instance, MigrateLegacyFilesToMultiAccountSystemInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideMigrateLegacyFilesToMultiLoginSystem(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
