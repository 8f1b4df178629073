package com.elrefen.messenger.receiver.database.ioc

import android.content.SharedPreferences

import com.elrefen.commons.storage.AccountDependant
import com.elrefen.messenger.storage.updater.Change

import javax.inject.Inject

class LastActivityConversationsResetter @Inject constructor(@param:AccountDependant @JvmField val preferences: SharedPreferences) {
    /**
     * Removes the stored last activity fetched timestamp whenever a change of kind 3
     * arrives on the Conversations table.
     */
    fun resetOnConversationChanges(changes: Set<Change>) {
        for (change in changes) {
            if ("Conversations" == change.tableName && change.kind == 3) {
                // apply() persists asynchronously, but later reads of these preferences already
                // see the key removed.
                preferences.edit().remove(SHARED_PREF_KEY).apply()
                // One removal is enough, so any further matching changes are skipped.
                break
            }
        }
    }

    companion object {
        private const val SHARED_PREF_KEY = "lastActivityFetchedXmppTimestamp"
    }
}
