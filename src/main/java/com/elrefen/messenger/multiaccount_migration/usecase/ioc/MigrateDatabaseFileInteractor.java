/*
 * Moves the legacy single-database file onto the per-account database name. Both paths are
 * resolved through the application context's database directory, and the new name comes from
 * DataBaseNameProvider for the given account id.
 */
package com.elrefen.messenger.multiaccount_migration.usecase.ioc;

import android.content.Context;

import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.multiaccount.storage.database.DataBaseNameProvider;
import com.elrefen.messenger.multiaccount_migration.usecase.MigrateDatabaseFile;
import com.elrefen.xmpp.log.Logger;

import java.io.File;

import javax.inject.Inject;

public class MigrateDatabaseFileInteractor implements MigrateDatabaseFile {

    private static final String LOG_TAG = "MigrateDatabaseFileInteractor";

    private static final String NON_MULTIACCOUNT_DATABASE_NAME = "messenger.db";

    public final Context context;
    public final DataBaseNameProvider nameProvider;

    @Inject
    public MigrateDatabaseFileInteractor(@ForApplication Context context,
                                         DataBaseNameProvider nameProvider) {
        this.context = context;
        this.nameProvider = nameProvider;
    }

    @Override
    public void execute(String accountId) {
        File dbLegacyPath = context.getDatabasePath(NON_MULTIACCOUNT_DATABASE_NAME);
        // Without a legacy file there is nothing to move, for example on a second run after a
        // successful rename, so the method returns before asking for the new name.
        if (!dbLegacyPath.exists()) {
            return;
        }
        File dbMultiaccountedPath = context.getDatabasePath(nameProvider.buildDatabaseName(accountId));
        // renameTo reports failure by returning false rather than throwing. The failure is only
        // logged with both paths, and the legacy file stays at its old location.
        if (!dbLegacyPath.renameTo(dbMultiaccountedPath)) {
            Logger.INSTANCE.warning(LOG_TAG, "Problem migrating database! Legacy DB path: '" +
                    dbLegacyPath.getAbsoluteFile() + "' New DB path: '" + dbMultiaccountedPath.getAbsolutePath() + "'");
        }
    }
}
