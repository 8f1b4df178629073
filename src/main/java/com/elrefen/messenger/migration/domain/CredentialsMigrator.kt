package com.elrefen.messenger.migration.domain

/** Moves the credentials a former app left on the device into this app's storage. */
interface CredentialsMigrator {
    fun canMigrateCredentials(): Boolean
    fun isMigrationNeeded(): Boolean
    fun migrateCredentials()
    fun skipMigration()
}
