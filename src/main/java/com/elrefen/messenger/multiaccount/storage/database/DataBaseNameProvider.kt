/*
 * Builds a separate database file name for each user by wrapping the user id.
 */
package com.elrefen.messenger.multiaccount.storage.database

import javax.inject.Inject

open class DataBaseNameProvider @Inject constructor() {
    /**
     * For example, user id "42" gives "messenger42.db".
     */
    open fun buildDatabaseName(userId: String) = "$DATABASE_PREFIX$userId$DATABASE_POSTFIX"

    companion object {
        private const val DATABASE_PREFIX = "messenger"
        private const val DATABASE_POSTFIX = ".db"
    }
}
