/*
 * Decides and runs the legacy credentials migration by delegating every check and action to the
 * injected migrator. The check result comes back through a promise.
 */
package com.elrefen.messenger.migration.domain

import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise

import javax.inject.Inject

class CredentialsMigrationRepository @Inject constructor(
    private val deferredFactory: DeferredFactory,
    private val credentialsMigrator: CredentialsMigrator
) {
    fun canMigrate(): Promise<Boolean, Exception, Unit> {
        // The migrator answers synchronously, so the promise is resolved before it is returned and
        // callers never wait on it.
        return deferredFactory.build<Boolean, Exception, Unit>()
            .resolve(credentialsMigrator.canMigrateCredentials())
    }

    fun migrate() {
        // Either branch calls the migrator once, so the migration is run or skipped but never
        // both.
        if (credentialsMigrator.isMigrationNeeded()) {
            credentialsMigrator.migrateCredentials()
        } else {
            credentialsMigrator.skipMigration()
        }
    }
}
