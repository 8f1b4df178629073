/*
 * Drops the Previews table if it is present, empties Conversations, then adds an unreadCount
 * column that defaults to 0. The result records Change(1) for Previews and both Change(3) and
 * Change(2) for Conversations.
 */
package com.elrefen.messenger.storage.updater

import com.j256.ormlite.support.ConnectionSource

import javax.inject.Inject

open class Version53Updater @Inject constructor(private val sqlUtils: SQLUtils) {
  fun updateSchema(source: ConnectionSource): Set<Change> {
    val changes = mutableSetOf<Change>()
    sqlUtils.executeSql(source, "DROP TABLE IF EXISTS Previews;")
    changes.add(Change(1, "Previews"))
    sqlUtils.executeSql(source, "DELETE FROM Conversations")
    changes.add(Change(3, "Conversations"))
    sqlUtils.executeSql(
      source,
      "ALTER TABLE Conversations ADD COLUMN `unreadCount` INTEGER DEFAULT 0;"
    )
    changes.add(Change(2, "Conversations"))

    return changes
  }

  companion object
}
