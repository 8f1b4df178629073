/*
 * Deletes SQLite database files through the application Context: either the provider's database,
 * which is closed first when open, or a per-user file named from a user id.
 */
package com.elrefen.messenger.login.task

import android.content.Context
import com.elrefen.ioc.ForApplication
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider
import javax.inject.Inject

class DeleteDatabaseTask @Inject constructor(@ForApplication val context: Context,
                                             val ormLiteSqliteOpenHelperProvider: OrmLiteSqliteOpenHelperProvider) {
    fun deleteDatabase() {
        if (ormLiteSqliteOpenHelperProvider.get().isOpen) {
            ormLiteSqliteOpenHelperProvider.get().close()
        }
        context.deleteDatabase(ormLiteSqliteOpenHelperProvider.get().databaseName)
    }

    fun deleteUserDatabase(userId: String) {
        // User id 42 gives messenger42.db, and the boolean result of deleteDatabase is ignored.
        context.deleteDatabase("messenger$userId.db")
    }
}
