/*
 * Persists, in the account-dependant preferences, the flag that enables screen-seen events and the
 * time of the last one sent.
 */
package com.elrefen.userevents.data.storage

import android.content.SharedPreferences
import com.elrefen.commons.storage.AccountDependant
import javax.inject.Inject

open class UserEventStorage @Inject constructor(@AccountDependant val preferences: SharedPreferences) {

    open fun setScreenSeenEnabled(enabled: Boolean) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // reporting no failure.
        preferences.edit().putBoolean(PREFERENCE_USER_SEND_ENABLED, enabled).apply()
    }

    open fun isScreenSeenEnabled(): Boolean {
        // Defaults to false, so screen-seen events stay off until enabled.
        return preferences.getBoolean(PREFERENCE_USER_SEND_ENABLED, false)
    }

    open fun getLastActivityTime(): Long {
        return preferences.getLong(PREFERENCE_USER_EVENTS_TIME, 0L)
    }

    open fun setLastActivityTime(timeInMillis: Long) {
        preferences.edit().putLong(PREFERENCE_USER_EVENTS_TIME, timeInMillis).apply()
    }

    companion object {
        private const val PREFERENCE_USER_EVENTS_TIME = "prefs.userEventTimeInMillis"
        private const val PREFERENCE_USER_SEND_ENABLED = "prefs.userEventSendScreenSeenEnabled"
    }
}
