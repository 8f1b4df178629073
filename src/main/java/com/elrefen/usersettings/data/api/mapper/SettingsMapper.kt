/*
 * Converts user settings between three shapes: the network response, the JSON model kept in
 * storage and the domain UserSettings. fromResponse and fromJsonModel both build each Setting
 * through parseType and parseParam. toJsonModel reverses parseParam by flattening SettingParam
 * back into a string map. Only fromResponse drops entries with an unknown type, so a bad stored
 * type makes fromJsonModel throw instead.
 */
package com.elrefen.usersettings.data.api.mapper

import com.elrefen.usersettings.data.api.domain.GetUserSettingsResponse
import com.elrefen.usersettings.domain.Setting
import com.elrefen.usersettings.domain.SettingJsonModel
import com.elrefen.usersettings.domain.SettingParam
import com.elrefen.usersettings.domain.Type
import com.elrefen.usersettings.domain.UserSettings
import com.elrefen.usersettings.domain.UserSettingsJsonModel

import javax.inject.Inject

class SettingsMapper @Inject constructor() {

    /**
     * Throws IllegalArgumentException when userSettings or its root is missing, and
     * UserSettingsApiClient turns that into empty settings.
     */
    fun fromResponse(response: GetUserSettingsResponse): UserSettings {
        val userSettingsDto = response.data["userSettings"] as UserSettingsJsonModel?
                ?: throw IllegalArgumentException("missing userSettings")
        val root = userSettingsDto.root ?: throw IllegalArgumentException("missing root")
        // Entries whose type string, once uppercased, matches no Type constant name are filtered
        // out first, so parseType below cannot fail. Map keys are kept as they are.
        val userSettings = userSettingsDto.settings
                .filterValues { settingDto -> Type.values().any { it.name == settingDto.type.uppercase() } }
                .map { (key, settingDto) ->
                    key to Setting(settingDto.id,
                            settingDto.settingKey,
                            parseType(settingDto.type),
                            settingDto.title,
                            settingDto.icon,
                            settingDto.children,
                            parseParam(settingDto.params),
                            settingDto.isHighlighted,
                            settingDto.activationTimestamp)
                }
                .toMap()
        return UserSettings(root, userSettings)
    }

    /**
     * Param entries with a null value are dropped, so absent fields never appear in the stored
     * map. closeOnBack is always written, as "true" or "false". The type is written with toString,
     * and parseType can read it back only when that yields the constant name.
     */
    fun toJsonModel(settings: UserSettings): UserSettingsJsonModel {
        val root = settings.root
        val userSettings = settings.userSettings
                .mapValues { (id, setting) ->
                    SettingJsonModel(setting.id,
                            setting.settingKey,
                            setting.type.toString(),
                            setting.title,
                            setting.icon,
                            setting.children,
                            mapOf("url" to setting.params.urlKey,
                                    "native_key" to setting.params.nativeKey,
                                    "info_url" to setting.params.infoUrl,
                                    "close_on_back" to setting.params.closeOnBack.toString(),
                                    "stats_screen" to setting.params.statsScreen,
                                    "stats_category" to setting.params.statsCategory,
                                    "stats_action" to setting.params.statsAction,
                                    "event_on_tap" to setting.params.userEventOnTap)
                                    .mapNotNull { (key, value) -> value?.let { key to it } }
                                    .toMap(),
                            setting.isHighlighted,
                            setting.activationTimestamp)
                }
        return UserSettingsJsonModel(root, userSettings)
    }

    /**
     * There is no type filtering here, so an unknown stored type makes parseType throw
     * IllegalArgumentException out of this call. A null root is passed through unchanged.
     */
    fun fromJsonModel(dto: UserSettingsJsonModel): UserSettings {
        val root = dto.root
        val userSettings = dto.settings
                .mapValues { (_, settingDto) ->
                    Setting(settingDto.id,
                            settingDto.settingKey,
                            parseType(settingDto.type),
                            settingDto.title,
                            settingDto.icon,
                            settingDto.children,
                            parseParam(settingDto.params),
                            settingDto.isHighlighted,
                            settingDto.activationTimestamp)
                }
        return UserSettings(root, userSettings)
    }

    /**
     * Matching is case-insensitive only on the input side: "link" and "Link" both resolve to a
     * constant named LINK if one exists. Type.valueOf throws IllegalArgumentException for any
     * other name.
     */
    fun parseType(string: String): Type {
        return Type.valueOf(string.uppercase())
    }

    /**
     * Missing keys become null fields. close_on_back is false unless its value equals "true"
     * ignoring case, since String.toBoolean accepts only that.
     */
    fun parseParam(params: Map<String, String?>): SettingParam {
        return SettingParam(
                params["url"],
                params["native_key"],
                params["info_url"],
                params["close_on_back"]?.toBoolean() ?: false,
                params["stats_screen"],
                params["stats_category"],
                params["stats_action"],
                params["event_on_tap"]
        )
    }
}
