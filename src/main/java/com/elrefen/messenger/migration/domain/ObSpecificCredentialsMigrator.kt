package com.elrefen.messenger.migration.domain

import javax.inject.Inject

/** This brand had no earlier app: there are never legacy credentials to move. */
class ObSpecificCredentialsMigrator @Inject constructor() : CredentialsMigrator {
    override fun canMigrateCredentials(): Boolean = false
    override fun isMigrationNeeded(): Boolean = false
    override fun migrateCredentials() {}
    override fun skipMigration() {}
}
