package com.elrefen.core.adapter.usersettings

import com.elrefen.messenger.BuildConfig
import com.elrefen.usersettings.adapter.DeveloperSettingsFlag
import javax.inject.Inject

/**
 * The developer settings entry is listed only in debug builds.
 */
class DeveloperSettingsFlagAdapter @Inject constructor() : DeveloperSettingsFlag {
    override fun isEnabled(): Boolean = BuildConfig.isDebugBuild
}
