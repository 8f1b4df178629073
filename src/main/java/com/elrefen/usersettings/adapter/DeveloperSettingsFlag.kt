package com.elrefen.usersettings.adapter

/**
 * Whether the developer settings are turned on in this build (implemented by the app's
 * DeveloperSettingsFlagAdapter).
 */
interface DeveloperSettingsFlag {
    fun isEnabled(): Boolean
}
