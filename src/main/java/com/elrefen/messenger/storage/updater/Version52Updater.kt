/*
 * Empties Messages, then rebuilds Conversations from scratch with the definition written here plus
 * an index on roomId, so all conversation rows are lost. Each table is reported once with
 * Change(3, ...).
 */
package com.elrefen.messenger.storage.updater

import com.j256.ormlite.support.ConnectionSource

import javax.inject.Inject

open class Version52Updater @Inject constructor(private val sqlUtils: SQLUtils) {
  fun updateSchema(source: ConnectionSource): Set<Change> {
    val changes = mutableSetOf<Change>()
    sqlUtils.executeSql(source, "DELETE FROM Messages;")
    changes.add(Change(3, "Messages"))
    // Dropping the table also removes its indexes, so Conversations_roomId_idx can be created
    // again below without a name clash.
    sqlUtils.executeSql(source, "DROP TABLE Conversations;")
    // Several columns are NOT NULL with no default. Any later insert must supply id,
    // participantUserIdsJson, roomId, inactive, totalPhotos, hasMoreHistory and
    // isInvitationPending.
    sqlUtils.executeSql(
      source,
      "CREATE TABLE `Conversations` (`id` VARCHAR NOT NULL , " +
        "`participantUserIdsJson` VARCHAR NOT NULL , `roomId` VARCHAR NOT NULL , " +
        "`albumId` VARCHAR , `avatarKey` VARCHAR , `avatarUrl` VARCHAR , `groupCoverUrl` " +
        "VARCHAR , `inactive` SMALLINT NOT NULL , `muteEndTime` BIGINT , " +
        "`lastAlbumUpdate` BIGINT , `totalPhotos` INTEGER NOT NULL , " +
        "`lastHistoryFetched` BIGINT ,`lastPreview_id` VARCHAR , `hasMoreHistory` SMALLINT NOT " +
        "NULL , `subject` VARCHAR, `invitationAuthor` VARCHAR, `isInvitationPending` SMALLINT NOT " +
        "NULL , `conversationTimestamp` BIGINT , `lastEditionTimestamp` VARCHAR , " +
        "`isReadOnly` SMALLINT , `userIsMember` SMALLINT, PRIMARY KEY (`id`))"
    )
    sqlUtils.executeSql(
      source,
      "CREATE INDEX `Conversations_roomId_idx` ON `Conversations` ( `roomId` )"
    )
    changes.add(Change(3, "Conversations"))
    return changes
  }

  companion object
}
