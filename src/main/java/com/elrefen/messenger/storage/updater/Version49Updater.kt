/*
 * Rebuilds the cloud_contacts and contacts tables in place, so each ends with exactly the columns,
 * unique constraints and indexes written here. For each table the old one is renamed aside and its
 * index names are dropped. The new table and its indexes are then created, every row is copied
 * across with an explicit column list, and the old table is dropped. The result reports Change(2,
 * ...) for both rebuilt tables.
 */
package com.elrefen.messenger.storage.updater

import com.j256.ormlite.support.ConnectionSource

import javax.inject.Inject

open class Version49Updater @Inject constructor(private val sqlUtils: SQLUtils) {

  fun updateSchema(source: ConnectionSource): Set<Change> {
    // Renaming first keeps the rows while freeing the name cloud_contacts for the new definition.
    sqlUtils.executeSql(source, "ALTER TABLE cloud_contacts RENAME TO old_cloud_contacts;")
    // SQLite index names are database-wide and stay attached to the renamed table, so they must be
    // dropped before the same names are created again below. IF EXISTS tolerates databases where
    // an index was never created.
    sqlUtils.executeSql(source, "DROP INDEX IF EXISTS cloud_contacts_deleted_idx;")
    sqlUtils.executeSql(source, "DROP INDEX IF EXISTS cloud_contacts_updated_idx;")
    sqlUtils.executeSql(source, "DROP INDEX IF EXISTS cloud_contacts_user_id_idx;")
    // data_for_index is NOT NULL with no default and user_id is UNIQUE. The copy below therefore
    // fails if an old row has a null data_for_index or if two old rows share a user_id.
    sqlUtils.executeSql(
      source,
      "CREATE TABLE `cloud_contacts` (`id` VARCHAR , `user_id` VARCHAR , `nickname` VARCHAR , " +
        "`name` VARCHAR , `surname` VARCHAR , `normalized_full_name` VARCHAR , " +
        "`avatar_hash` VARCHAR , `avatar_cover_hash` VARCHAR , `phones` VARCHAR , " +
        "`updated` BIGINT , `deleted` BIGINT , `signature` VARCHAR , " +
        "`data_for_index` VARCHAR NOT NULL , `exportable` SMALLINT , " +
        "`visible` SMALLINT DEFAULT 1 , `jid` VARCHAR , `luid` BIGINT , " +
        "`data_for_index_t9` VARCHAR DEFAULT '' NOT NULL , UNIQUE (`user_id`), PRIMARY KEY (`id`)" +
        " )"
    )
    sqlUtils.executeSql(
      source,
      "CREATE INDEX `cloud_contacts_deleted_idx` ON `cloud_contacts` ( `deleted` )"
    )
    sqlUtils.executeSql(
      source,
      "CREATE INDEX `cloud_contacts_updated_idx` ON `cloud_contacts` ( `updated` )"
    )
    sqlUtils.executeSql(
      source,
      "CREATE INDEX `cloud_contacts_user_id_idx` ON `cloud_contacts` ( `user_id` )"
    )
    // Columns are named, so the old table's column order does not matter, but each listed column
    // must exist in old_cloud_contacts.
    sqlUtils.executeSql(
      source,
      "INSERT INTO cloud_contacts SELECT id, user_id, nickname, name, surname, " +
        "normalized_full_name, avatar_hash, avatar_cover_hash, phones, updated, deleted, " +
        "signature, data_for_index, exportable, visible, jid, luid, data_for_index_t9 FROM " +
        "old_cloud_contacts;"
    )
    sqlUtils.executeSql(source, "DROP TABLE old_cloud_contacts")

    // The same rename, rebuild and copy sequence is now applied to contacts.
    sqlUtils.executeSql(source, "ALTER TABLE contacts RENAME TO old_contacts;")
    sqlUtils.executeSql(source, "DROP INDEX IF EXISTS contacts_cloud_id_idx;")
    sqlUtils.executeSql(source, "DROP INDEX IF EXISTS contacts_local_id_idx;")
    sqlUtils.executeSql(source, "DROP INDEX IF EXISTS contacts_visible_idx;")
    // Copying the old ids keeps them. With AUTOINCREMENT, ids for rows inserted later continue
    // above the largest copied id.
    sqlUtils.executeSql(
      source,
      "CREATE TABLE `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT , `local_id` VARCHAR , " +
        "`cloud_id` VARCHAR , `first_name` VARCHAR , `middle_name` VARCHAR , `last_name` " +
        "VARCHAR , `company` VARCHAR , `job_position` VARCHAR , `normalized_full_name` " +
        "VARCHAR , `normalized_phones` VARCHAR , `local_avatar` VARCHAR , `updated` " +
        "BIGINT , `hash` VARCHAR , `visible` SMALLINT DEFAULT 1 , `data_for_index` VARCHAR " +
        "NOT NULL , `data_for_index_t9` VARCHAR DEFAULT '' NOT NULL , UNIQUE (`local_id`), " +
        "UNIQUE " +
        "(`cloud_id`))"
    )
    sqlUtils.executeSql(
      source,
      "CREATE INDEX `contacts_cloud_id_idx` ON `contacts` ( `cloud_id` )"
    )
    sqlUtils.executeSql(
      source,
      "CREATE INDEX `contacts_local_id_idx` ON `contacts` ( `local_id` )"
    )
    sqlUtils.executeSql(
      source,
      "CREATE INDEX `contacts_visible_idx` ON `contacts` ( `visible` )"
    )
    // local_id and cloud_id are UNIQUE here, so duplicates of either in old_contacts make this
    // insert fail. Rows with nulls in those columns are accepted, because SQLite unique
    // constraints ignore nulls.
    sqlUtils.executeSql(
      source,
      "INSERT INTO contacts SELECT id, local_id, cloud_id, first_name, middle_name, last_name, " +
        "company, job_position, normalized_full_name, normalized_phones, local_avatar, updated, " +
        "hash, visible, data_for_index, data_for_index_t9 FROM " +
        "old_contacts;"
    )
    sqlUtils.executeSql(source, "DROP TABLE old_contacts")
    // Only the two rebuilt tables are reported; the dropped old_ tables are not.
    return setOf(
      Change(2, "contacts"),
      Change(2, "cloud_contacts")
    )
  }

  companion object
}
