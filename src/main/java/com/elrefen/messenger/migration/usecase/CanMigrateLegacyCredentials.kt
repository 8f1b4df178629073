/*
 * Thin use case over the repository that exposes whether legacy credentials can be migrated.
 */
package com.elrefen.messenger.migration.usecase

import com.elrefen.deferred.Promise
import com.elrefen.messenger.migration.domain.CredentialsMigrationRepository

import javax.inject.Inject

open class CanMigrateLegacyCredentials @Inject constructor(
    private val credentialsMigrationRepository: CredentialsMigrationRepository
) {
    /**
     * Returns the repository's promise unchanged; it is already resolved.
     */
    open fun canMigrate(): Promise<Boolean, Exception, Unit> {
        return credentialsMigrationRepository.canMigrate()
    }
}
