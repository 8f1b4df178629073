/*
 * Drops Messages and recreates it with the column set written here, which discards all stored
 * messages. Conversations is then emptied without changing its structure. Both tables are reported
 * as Change(3, ...).
 */
package com.elrefen.messenger.storage.updater

import com.j256.ormlite.support.ConnectionSource

import javax.inject.Inject

open class Version51Updater @Inject constructor(private val sqlUtils: SQLUtils) {
  fun updateSchema(source: ConnectionSource): Set<Change> {
    val changes = mutableSetOf<Change>()
    // There is no IF EXISTS, so this statement fails when the Messages table is missing.
    sqlUtils.executeSql(source, "DROP TABLE Messages")
    sqlUtils.executeSql(
      source,
      "CREATE TABLE `Messages` (`id` VARCHAR NOT NULL , `conversationId` VARCHAR NOT NULL , " +
        "`authorId` VARCHAR NOT NULL , `body` VARCHAR NOT NULL , `richBody` VARCHAR , " +
        "`timestamp` BIGINT , `xmppTimestamp` VARCHAR NOT NULL ," +
        "`sentTime` BIGINT , `isFromMe` SMALLINT , `deliveryState` TINYINT , " +
        "`historyConfirmedWithFinalState` SMALLINT , `authorType` VARCHAR DEFAULT 'user' NOT " +
        "NULL,`authorFallbackName` VARCHAR, PRIMARY KEY (`id`) )"
    )
    // Dropping the old table also removed its indexes, so deliveryState is the only indexed column
    // afterwards.
    sqlUtils.executeSql(
      source,
      "CREATE INDEX `Messages_deliveryState_idx` ON `Messages` ( `deliveryState` )"
    )
    changes.add(Change(3, "Messages"))

    sqlUtils.executeSql(source, "DELETE FROM Conversations;")
    changes.add(Change(3, "Conversations"))
    return changes
  }

  companion object
}
