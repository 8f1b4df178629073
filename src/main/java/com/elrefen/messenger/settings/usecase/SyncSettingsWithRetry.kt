/*
 * Requests a settings sync on the calling thread, passing numRetries to the sync manager
 * unchanged.
 */
package com.elrefen.messenger.settings.usecase

import com.elrefen.messenger.settings.data.SettingsSyncManager
import javax.inject.Inject

class SyncSettingsWithRetry @Inject constructor(
    private val settingsSyncManager: SettingsSyncManager
) {
    fun syncWithRetry(numRetries: Int) {
        settingsSyncManager.scheduleSync(numRetries)
    }
}
