package unnamed;

import com.annimon.stream.function.Consumer;
import com.elrefen.messenger.multiaccount_migration.usecase.ioc.MigrateLegacyFilesToMultiAccountSystemInteractor;

public final class MigrationFileConsumer implements Consumer {
  private final MigrateLegacyFilesToMultiAccountSystemInteractor interactor;

  public MigrationFileConsumer(MigrateLegacyFilesToMultiAccountSystemInteractor
      migrateLegacyFilesToMultiAccountSystemInteractor) {
    this.interactor = migrateLegacyFilesToMultiAccountSystemInteractor;
  }

  public void accept(Object obj) {
    MigrateLegacyFilesToMultiAccountSystemInteractor currentInteractor = interactor;
    // Each element must be a String, otherwise the cast throws; the field is read from the
    // interactor on every call.
    currentInteractor.migrateDatabaseFile.execute((String) obj);
  }
}
