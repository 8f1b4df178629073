package com.elrefen.messenger.migration.usecase

/**
 * Run at logout. This brand had no earlier app (see ObSpecificCredentialsMigrator), so no legacy
 * credentials are ever left to remove.
 */
open class CleanUpLegacyCredentials {
    open fun execute() {}
}
