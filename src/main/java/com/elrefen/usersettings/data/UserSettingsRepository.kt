package com.elrefen.usersettings.data

import com.annimon.stream.Optional
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.deferred.then
import com.elrefen.messenger.config.exception.ConfigNotAvailableException
import com.elrefen.usersettings.adapter.DeveloperSettingsFlag
import com.elrefen.usersettings.data.api.UserSettingsApiClient
import com.elrefen.usersettings.data.api.mapper.SettingsMapper
import com.elrefen.usersettings.data.storage.UserSettingsStorage
import com.elrefen.usersettings.domain.Setting
import com.elrefen.usersettings.domain.UnlightedSettings
import com.elrefen.usersettings.domain.UserSettings

import javax.inject.Inject

/**
 * The settings tree: fetched from the API, kept in storage, read from storage. A setting is
 * highlighted until it is visited for its current activation timestamp. The developer settings
 * entry is left out unless the developer settings flag is on.
 */
open class UserSettingsRepository @Inject constructor(
        private val apiClient: UserSettingsApiClient,
        private val storage: UserSettingsStorage,
        private val developerSettingsFlag: DeveloperSettingsFlag,
        private val settingsMapper: SettingsMapper,
        private val deferredFactory: DeferredFactory) {

    companion object {
        const val DEVELOPER_SETTINGS_KEY = "developer_settings"
    }

    /** Fetches the settings from the API and stores them with the time of the refresh. */
    open val updatedSettings: Promise<UserSettings, Exception, Void?>
        get() = apiClient.getUserSettings()
                .then(PromiseScheduler.Immediately, { settings ->
                    storage.saveUserSettings(settingsMapper.toJsonModel(settings))
                    storage.saveRefreshTimestamp(System.currentTimeMillis())
                    visible(settings)
                }, { it }, { it })

    /** Drops the stored settings and fetches them again. */
    open fun renewUserSettings(): Promise<UserSettings, Exception, Void?> {
        storage.clearUserSettings()
        return updatedSettings
    }

    /** The stored settings; with none stored, they are fetched from the API (and stored). */
    open fun getUserSettings(): Promise<Optional<UserSettings>, ConfigNotAvailableException, Void?> =
            storage.retrieveUserSettingsAsync().then(PromiseScheduler.Executor.Immediate, { stored ->
                if (stored.isPresent) deferredFactory.build<Optional<UserSettings>, ConfigNotAvailableException, Void?>()
                        .resolve(Optional.of(visible(settingsMapper.fromJsonModel(stored.get()))))
                else updatedSettings.then(PromiseScheduler.Immediately, { Optional.of(it) }, { ConfigNotAvailableException() }, { it })
            }, { deferredFactory.build<Optional<UserSettings>, ConfigNotAvailableException, Void?>().reject(it) })

    /** The children of the setting with this id, in their order; empty when it is unknown. */
    open fun getSettingsByKey(key: String): Promise<List<Setting>, ConfigNotAvailableException, Void?> =
            getUserSettings().then(PromiseScheduler.Immediately, { settings ->
                if (settings.isPresent) childrenOf(settings.get(), key) else emptyList()
            }, { it }, { it })

    open fun getSetting(key: String): Optional<Setting> {
        val stored = storage.retrieveUserSettingsSync()
        if (!stored.isPresent) return Optional.empty()
        return Optional.ofNullable(visible(settingsMapper.fromJsonModel(stored.get())).userSettings[key])
    }

    open fun haveHighlightedSettings(): Promise<Boolean, ConfigNotAvailableException, Void?> =
            getUserSettings().then(PromiseScheduler.Immediately, { settings ->
                settings.isPresent && settings.get().userSettings.values.any { isHighlighted(it) }
            }, { it }, { it })

    /** Highlighted by the API and not yet visited since its activation. */
    open fun isHighlighted(setting: Setting): Boolean {
        if (!setting.isHighlighted) return false
        val visitedAt = storage.getUnlightedSettings().map { it.settingsIds[setting.id] }.orElse(null)
        return visitedAt == null || visitedAt < setting.activationTimestamp
    }

    open fun isHighlightedById(settingId: String): Boolean =
            getSetting(settingId).map { isHighlighted(it) }.orElse(false)

    /** Marks the setting as seen here and, given its key, tells the API. */
    open fun visit(settingId: String, settingKey: String?) {
        val visited = storage.getUnlightedSettings().map { it.settingsIds }.orElse(emptyMap())
        val activation = getSetting(settingId).map { it.activationTimestamp }.orElse(System.currentTimeMillis())
        storage.saveUnlightedSettings(UnlightedSettings(visited + (settingId to activation)))
        settingKey?.let { apiClient.visitHighlightedSetting(it) }
    }

    open fun getLastModified(): Long = storage.getRefreshTimestamp()

    private fun childrenOf(settings: UserSettings, key: String): List<Setting> =
            settings.userSettings[key]?.children?.mapNotNull { settings.userSettings[it] } ?: emptyList()

    private fun visible(settings: UserSettings): UserSettings {
        if (developerSettingsFlag.isEnabled()) return settings
        return UserSettings(settings.root,
                settings.userSettings.filterValues { it.params.nativeKey != DEVELOPER_SETTINGS_KEY })
    }
}
