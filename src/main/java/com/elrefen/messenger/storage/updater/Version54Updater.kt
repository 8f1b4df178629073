/*
 * Empties Conversations, then adds a nullable groupType text column. For Conversations the result
 * records both the row wipe as Change(3) and the column addition as Change(2).
 */
package com.elrefen.messenger.storage.updater

import com.j256.ormlite.support.ConnectionSource

import javax.inject.Inject

open class Version54Updater @Inject constructor(private val sqlUtils: SQLUtils) {
  fun updateSchema(source: ConnectionSource): Set<Change> {
    val changes = mutableSetOf<Change>()
    sqlUtils.executeSql(source, "DELETE FROM Conversations;")
    changes.add(Change(3, "Conversations"))
    sqlUtils.executeSql(
      source,
      "ALTER TABLE Conversations ADD COLUMN `groupType` VARCHAR"
    )
    changes.add(Change(2, "Conversations"))
    return changes
  }

  companion object
}
