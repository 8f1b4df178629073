/*
 * Persists per-account user settings, the unlighted-settings record and a refresh timestamp in
 * SharedPreferences, storing objects as Gson JSON strings. Writes use apply, so they are queued
 * rather than committed before the method returns. Stored settings can be read synchronously or on
 * the disk job dispatcher. The async form turns any dispatcher failure into
 * ConfigNotAvailableException.
 */
package com.elrefen.usersettings.data.storage

import android.content.SharedPreferences

import com.annimon.stream.Optional
import com.google.gson.Gson
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.commons.storage.AccountDependant
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.deferred.then
import com.elrefen.messenger.config.exception.ConfigNotAvailableException
import com.elrefen.usersettings.domain.UnlightedSettings
import com.elrefen.usersettings.domain.UserSettingsJsonModel

import java.util.concurrent.Callable

import javax.inject.Inject

class UserSettingsStorage @Inject constructor(
        @AccountDependant private val preferences: SharedPreferences,
        private val jobDispatcher: JobDispatcher) {

    companion object {
        const val USER_SETTINGS_MAP_PREFERENCE_KEY = "prefs.userSettings."
        const val USER_SETTINGS_MAP_UNLIGHTED_PREFERENCE_KEY = "prefs.userSettingsUnlighted"
        const val SETTINGS_REFRESH_TIMESTAMP = "prefs.settings.refrestimestamp"

    }

    fun saveUserSettings(userSettings: UserSettingsJsonModel) {
        preferences.edit().putString(USER_SETTINGS_MAP_PREFERENCE_KEY, Gson().toJson(userSettings)).apply()
    }

    /**
     * Returns empty when nothing has been saved. Parse errors from Gson are not caught here and
     * reach the caller.
     */
    fun getUnlightedSettings(): Optional<UnlightedSettings> {
        var unlighted: Optional<UnlightedSettings> = Optional.empty()
        preferences.getString(USER_SETTINGS_MAP_UNLIGHTED_PREFERENCE_KEY, null)?.let { settingsJson ->
            unlighted = Optional.of(Gson().fromJson(settingsJson, UnlightedSettings::class.java))
        }
        return unlighted
    }

    /**
     * Only the settings JSON is removed; the unlighted record and the refresh timestamp stay in
     * place.
     */
    fun clearUserSettings() {
        preferences.edit().remove(USER_SETTINGS_MAP_PREFERENCE_KEY).apply()
    }

    /**
     * The read runs under the DISK job config. A successful Optional passes through unchanged,
     * while any failure is replaced by a new ConfigNotAvailableException without the original
     * cause.
     */
    fun retrieveUserSettingsAsync(): Promise<Optional<UserSettingsJsonModel>, ConfigNotAvailableException, Void> =
            jobDispatcher.execute(JobConfig.DISK, Callable { retrieveUserSettingsSync() })
                    .then(PromiseScheduler.Immediately, { it }, { ConfigNotAvailableException() })

    /**
     * On success the function returns from inside let, so only a missing key or a caught exception
     * reaches the empty result below.
     */
    fun retrieveUserSettingsSync(): Optional<UserSettingsJsonModel> {
        preferences.getString(USER_SETTINGS_MAP_PREFERENCE_KEY, null)
                ?.let {
                    try {
                        return Optional.of(Gson().fromJson(it, UserSettingsJsonModel::class.java))
                    } catch (e: Exception) {
                        // A stored value that cannot be read is treated as absent
                    }
                }
        return Optional.empty()
    }

    fun saveUnlightedSettings(settings: UnlightedSettings) {
        preferences.edit().putString(USER_SETTINGS_MAP_UNLIGHTED_PREFERENCE_KEY, Gson().toJson(settings)).apply()
    }

    fun saveRefreshTimestamp(timestamp: Long) {
        preferences.edit().putLong(SETTINGS_REFRESH_TIMESTAMP, timestamp).apply()
    }

    /**
     * Defaults to 0 when no refresh has been saved, so callers see the earliest possible time.
     */
    fun getRefreshTimestamp(): Long = preferences.getLong(SETTINGS_REFRESH_TIMESTAMP, 0)
}
