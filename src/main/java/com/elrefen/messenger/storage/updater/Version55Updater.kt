/*
 * Deletes every row from Conversations and then from Messages, keeping both table structures, and
 * reports each table with Change(3, ...).
 */
package com.elrefen.messenger.storage.updater

import com.j256.ormlite.support.ConnectionSource

import javax.inject.Inject

open class Version55Updater @Inject constructor(private val sqlUtils: SQLUtils) {
  fun updateSchema(source: ConnectionSource): Set<Change> {
    val changes = mutableSetOf<Change>()
    sqlUtils.executeSql(source, "DELETE FROM Conversations;")
    changes.add(Change(3, "Conversations"))
    sqlUtils.executeSql(source, "DELETE FROM Messages;")
    changes.add(Change(3, "Messages"))
    return changes
  }

  companion object
}
