/*
 * Use case that starts the legacy credentials migration, which either migrates or skips.
 */
package com.elrefen.messenger.migration.usecase

import com.elrefen.messenger.migration.domain.CredentialsMigrationRepository

import javax.inject.Inject

open class StartMigrateLegacyCredentials @Inject constructor(
    private val credentialsMigrationRepository: CredentialsMigrationRepository
) {
    open fun start() {
        // Runs synchronously on the caller's thread.
        credentialsMigrationRepository.migrate()
    }
}
