package com.elrefen.messenger.migration.usecase

import javax.inject.Inject

/**
 * Run at logout. This brand had no earlier app (see ObSpecificCredentialsMigrator), so no legacy
 * credentials are ever left to remove.
 */
open class CleanUpLegacyCredentials @Inject constructor() {
    open fun execute() {}
}
