package com.elrefen.common.concurrent.jobschedule.workmanager

import androidx.work.WorkRequest

/**
 * A WorkManager request behind the app's wrapper types.
 */
internal interface WorkRequestWrapper {
    fun getWorkRequest(): WorkRequest
}
