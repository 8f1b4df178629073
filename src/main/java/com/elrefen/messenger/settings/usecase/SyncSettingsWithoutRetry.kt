/*
 * Triggers a settings sync through the sync manager's plain sync call, which takes no retry count.
 */
package com.elrefen.messenger.settings.usecase

import com.elrefen.messenger.settings.data.SettingsSyncManager
import javax.inject.Inject

class SyncSettingsWithoutRetry @Inject constructor(
    private val settingsSyncManager: SettingsSyncManager
) {
    fun syncWithoutRetry() {
        settingsSyncManager.sync()
    }
}
