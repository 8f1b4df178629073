/*
 * Gson shape of the whole payload: a nullable root and settings keyed by string under the settings
 * JSON key.
 */
package com.elrefen.usersettings.domain

import com.google.gson.annotations.SerializedName

data class UserSettingsJsonModel constructor(
        @field:SerializedName("root")
        val root: String?,
        @field:SerializedName("settings")
        val settings: Map<String, SettingJsonModel>)
