/*
 * Requests the same retrying settings sync, but hands the scheduleSync call to the job dispatcher
 * under the default job config instead of calling it directly.
 */
package com.elrefen.messenger.settings.usecase

import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.messenger.settings.data.SettingsSyncManager
import javax.inject.Inject

class SyncSettingsWithRetryAsynchronously @Inject constructor(
    private val settingsSyncManager: SettingsSyncManager,
    private val jobDispatcher: JobDispatcher
) {
    fun syncWithRetryAsynchronously(numRetries: Int) {
        // The Runnable captures numRetries and uses it whenever the dispatched job runs.
        jobDispatcher.dispatch(JobConfig.DEFAULT, Runnable {
            settingsSyncManager.scheduleSync(numRetries)
        })
    }
}
