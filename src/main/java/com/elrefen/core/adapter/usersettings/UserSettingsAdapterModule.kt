/*
 * Dagger module that exposes DeveloperSettingsFlagAdapter as the DeveloperSettingsFlag interface,
 * so consumers depend on the interface rather than the concrete adapter.
 */
package com.elrefen.core.adapter.usersettings

import com.elrefen.usersettings.adapter.DeveloperSettingsFlag
import dagger.Module
import dagger.Provides

@Module
class UserSettingsAdapterModule {

    @Provides
    fun provideDeveloperSettingsFlag(developerSettingsFlagAdapter: DeveloperSettingsFlagAdapter): DeveloperSettingsFlag {
        return developerSettingsFlagAdapter
    }

}
