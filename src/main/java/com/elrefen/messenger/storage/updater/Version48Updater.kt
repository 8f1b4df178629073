/*
 * Sets participantUserIdsJson to "{}" in every Conversations row and returns an empty set of
 * changes.
 */
package com.elrefen.messenger.storage.updater

import com.j256.ormlite.support.ConnectionSource

import javax.inject.Inject

open class Version48Updater @Inject constructor(private val sqlUtils: SQLUtils) {
  fun updateSchema(source: ConnectionSource): Set<Change> {
    sqlUtils.executeSql(source, "UPDATE Conversations SET participantUserIdsJson = \"{}\";")
    return setOf()
  }
}
