/*
 * Builds a scheduled task from its tag string and gives each task the application context.
 */
package com.elrefen.common.concurrent.jobschedule

import android.content.Context

import com.elrefen.commons.concurrent.jobschedule.Task
import com.elrefen.ioc.ForApplication
import com.elrefen.messenger.notifications.fcm.network.NonAuthenticatedPushSubscribeTask
import com.elrefen.messenger.settings.sync.SettingsSyncTask

import javax.inject.Inject

class TaskFactory @Inject constructor(@ForApplication private val context: Context) {

    /**
     * The tag sync_settings gives a settings sync task, and non_authenticated_push_subscribe gives
     * the push subscribe task. A null or unknown tag returns null, so callers must handle that
     * case.
     */
    fun createTask(taskTag: String?): Task? {
        return when (taskTag) {
            "sync_settings" -> SettingsSyncTask(context)
            "non_authenticated_push_subscribe" -> NonAuthenticatedPushSubscribeTask(context)
            else -> null
        }
    }

    companion object {
    }
}
