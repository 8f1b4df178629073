/*
 * Runs the interactor's database-file migration for each file name it receives.
 */
package com.elrefen.messenger.multiaccount_migration.usecase.ioc;

import com.annimon.stream.function.Consumer;
import com.elrefen.messenger.multiaccount_migration.usecase.ioc.MigrateLegacyFilesToMultiAccountSystemInteractor;

public final class MigrationFileConsumer implements Consumer {
  private final MigrateLegacyFilesToMultiAccountSystemInteractor interactor;

  public MigrationFileConsumer(MigrateLegacyFilesToMultiAccountSystemInteractor interactor) {
    this.interactor = interactor;
  }

  public void accept(Object databaseFileName) {
    // The name is cast to String, so other types fail with ClassCastException before migration
    // starts.
    interactor.migrateDatabaseFile.execute((String) databaseFileName);
  }
}
