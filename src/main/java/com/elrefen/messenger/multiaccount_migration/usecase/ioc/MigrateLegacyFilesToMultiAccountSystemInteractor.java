/*
 * Runs the one-time move of legacy data into the multi-account layout. Guarded by the migration
 * repository's done flag, it registers the legacy user id as an account and enables its storages.
 * It then copies every legacy preference entry, hands the id to MigrationFileConsumer and finally
 * marks the migration done. Any exception is caught and logged, so execute never throws to its
 * caller.
 */
package com.elrefen.messenger.multiaccount_migration.usecase.ioc;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.multiaccount_migration.domain.MultiAccountMigrationRepository;
import com.elrefen.messenger.multiaccount_migration.usecase.MigrateDatabaseFile;
import com.elrefen.messenger.multiaccount_migration.usecase.MigrateLegacyFilesToMultiAccountSystem;
import com.elrefen.xmpp.log.Logger;

import java.util.Map;

import javax.inject.Inject;


public class MigrateLegacyFilesToMultiAccountSystemInteractor implements MigrateLegacyFilesToMultiAccountSystem {

    private final static String LOG_TAG = "MigrateLegacyFilesToMultiAccountSystemInteractor";

    public final MultiAccountMigrationRepository migrationRepository;
    public final MultiAccountRepository accountRepository;
    public final MigrateDatabaseFile migrateDatabaseFile;

    @Inject
    public MigrateLegacyFilesToMultiAccountSystemInteractor(MultiAccountMigrationRepository migrationRepository,
                                                            MultiAccountRepository accountRepository,
                                                            MigrateDatabaseFile migrateDatabaseFile) {
        this.migrationRepository = migrationRepository;
        this.accountRepository = accountRepository;
        this.migrateDatabaseFile = migrateDatabaseFile;
    }

    @Override
    public void execute() {
        try {
            // When the repository already reports the migration as done, execute does nothing.
            if (!migrationRepository.isMigrationDone()) {
                // Add legacy User Id to repository
                Optional<String> optionalLegacyUid = migrationRepository.getLegacyUserUid();
                // addAccount runs before enableStorages for the same id, and both run before any
                // preference is copied.
                optionalLegacyUid.ifPresent(accountRepository::addAccount);
                optionalLegacyUid.ifPresent(accountRepository::enableStorages);

                // Migrate all SharedPreferences to MultiAccount System
                Map<String, ?> allLegacyPreferences = migrationRepository.getAllLegacyPreferences();
                optionalLegacyUid.ifPresent(accountUid ->
                        Stream.of(allLegacyPreferences)
                                .forEach(this::migrateEntry));

                // MigrationFileConsumer receives this interactor and is applied to the legacy id
                // only when the id is present.
                optionalLegacyUid.ifPresent(new MigrationFileConsumer(this));

                // Reached only if every earlier step completed without throwing. On an exception
                // the flag stays unset, so the next execute call repeats the steps.
                migrationRepository.markMigrationDone();
            }
        } catch (Exception e) {
            // The catch spans the whole migration, so a failure in any step, including a partially
            // copied preference set, ends up only in this log.
            Logger.INSTANCE.error(LOG_TAG, "Error while migrating account!", e);
        }
    }

    public final void migrateEntry(Map.Entry<String, ?> entry) {
        migrationRepository.migratePreference(entry.getKey(), entry.getValue());
    }

}
