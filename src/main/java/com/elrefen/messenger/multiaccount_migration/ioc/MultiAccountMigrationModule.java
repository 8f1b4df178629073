/*
 * Dagger module that wires the multi-account migration graph. It backs the migration flag with the
 * @Global KeyValueStorage and wraps the application's default SharedPreferences as the legacy
 * store. It then feeds both of those, plus the @AccountDependant preferences, into the
 * MultiAccountMigrationRepository. The two interactors are exposed under their use-case
 * interfaces, so callers depend only on those interfaces.
 */
package com.elrefen.messenger.multiaccount_migration.ioc;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.storage.Global;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.multiaccount_migration.domain.MultiAccountMigrationRepository;
import com.elrefen.messenger.multiaccount_migration.storage.LegacySharedPreferencesStorage;
import com.elrefen.messenger.multiaccount_migration.storage.MultiAccountMigrationStorage;
import com.elrefen.messenger.multiaccount_migration.storage.ioc.SharedPreferencesBasedMultiAccountMigrationStorage;
import com.elrefen.messenger.multiaccount_migration.usecase.MigrateDatabaseFile;
import com.elrefen.messenger.multiaccount_migration.usecase.MigrateLegacyFilesToMultiAccountSystem;
import com.elrefen.messenger.multiaccount_migration.usecase.ioc.MigrateDatabaseFileInteractor;
import com.elrefen.messenger.multiaccount_migration.usecase.ioc.MigrateLegacyFilesToMultiAccountSystemInteractor;

import dagger.Module;
import dagger.Provides;

@Module
public class MultiAccountMigrationModule {

    @Provides
    public MultiAccountMigrationStorage provideMultiLoginMigrationStorage(@Global KeyValueStorage keyValueStorage) {
        return new SharedPreferencesBasedMultiAccountMigrationStorage(keyValueStorage);
    }

    @Provides
    public LegacySharedPreferencesStorage provideLegacySharedPreferencesStorage(@ForApplication Context context) {
        // The legacy user id is read from the default SharedPreferences file of the application
        // context, the same file later handed to the repository as its first argument.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return new LegacySharedPreferencesStorage(preferences);
    }

    @Provides
    public MultiAccountMigrationRepository provideMultiLoginMigrationRepository(@ForApplication Context context,
                                                                                @Global SharedPreferences globalSharedPreferences,
                                                                                @AccountDependant SharedPreferences accountSharedPreferences,
                                                                                MultiAccountMigrationStorage multiAccountMigrationStorage,
                                                                                LegacySharedPreferencesStorage legacySharedPreferencesStorage) {
        // The repository is given the default preferences obtained here from the context, followed
        // by the account preferences, migration storage and legacy storage. This argument order
        // must match the repository constructor.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return new MultiAccountMigrationRepository(
                defaultSharedPreferences,
                accountSharedPreferences,
                multiAccountMigrationStorage,
                legacySharedPreferencesStorage
        );
    }

    @Provides
    public MigrateDatabaseFile provideMigrateDatabaseFile(MigrateDatabaseFileInteractor interactor) {
        return interactor;
    }

    /**
     * Same interface binding for the legacy-file migration, whose interactor itself receives
     * MigrateDatabaseFile through the provider above.
     */
    @Provides
    public MigrateLegacyFilesToMultiAccountSystem provideMigrateLegacyFilesToMultiLoginSystem(MigrateLegacyFilesToMultiAccountSystemInteractor interactor) {
        return interactor;
    }
}
