package com.elrefen.core.adapter.usersettings

import com.elrefen.messenger.BuildConfig
import com.elrefen.usersettings.adapter.DeveloperSettingsFlag

/**
 * The developer settings entry is listed only in debug builds.
 */
class DeveloperSettingsFlagAdapter : DeveloperSettingsFlag {
    override fun isEnabled(): Boolean = BuildConfig.isDebugBuild
}
