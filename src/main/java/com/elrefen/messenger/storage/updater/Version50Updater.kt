/*
 * Clears the stored chat last-activity timestamp preference and deletes every row from Messages
 * and Conversations. Each table is reported with Change(3, ...). The table structures stay as they
 * are.
 */
package com.elrefen.messenger.storage.updater

import android.content.SharedPreferences

import com.j256.ormlite.support.ConnectionSource
import com.elrefen.commons.storage.AccountDependant

import javax.inject.Inject

open class Version50Updater @Inject constructor(
  private val sqlUtils: SQLUtils,
  @AccountDependant private val sharedPreferences: SharedPreferences
) {
  fun updateSchema(source: ConnectionSource): Set<Change> {
    val changes = mutableSetOf<Change>()
    sharedPreferences
      .edit()
      .remove(PREF_LAST_ACTIVITY_TIMESTAMP_CHAT)
      .apply()
    // DELETE without a WHERE clause removes all rows but keeps the columns and indexes.
    sqlUtils.executeSql(source, "DELETE FROM Messages;")
    changes.add(Change(3, "Messages"))
    sqlUtils.executeSql(source, "DELETE FROM Conversations;")
    changes.add(Change(3, "Conversations"))
    return changes
  }

  companion object {
    private const val PREF_LAST_ACTIVITY_TIMESTAMP_CHAT = "lastActivityFetchedXmppTimestamp"
  }
}
