/*
 * Turns an app JobRequest into WorkManager work. It maps the network requirement to constraints
 * and stores the task name in the input data. It then builds either periodic or one-time work and
 * enqueues it as unique work named by the request's tag. Both kinds share the same constraints and
 * data; they differ only in the request type and in how the interval is used.
 */
package com.elrefen.common.concurrent.jobschedule.workmanager

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.elrefen.commons.concurrent.jobschedule.JobRequest
import com.elrefen.commons.concurrent.jobschedule.JobScheduler
import com.elrefen.ioc.ForApplication
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Schedules job requests as WorkManager work run by SyncWorker, which finds the task by the
 * request's task name. A request replaces the pending work of the same tag. A one-shot request
 * waits its interval before running; a periodic one repeats at that interval (WorkManager's
 * minimum period applies).
 */
class WorkManagerJobScheduler @Inject constructor(
    @ForApplication private val context: Context
) : JobScheduler {

    override fun schedule(jobRequest: JobRequest) {
        val constraints = ConstraintsWrapper.Builder()
            .setNetworkType(toNetworkType(jobRequest.networkType))
            .build()
        // SyncWorker reads this same key to find the task to run, so it must stay the shared
        // constant.
        val data = DataWrapper.Builder()
            .putString(SyncWorker.TASK_CLASS_KEY, jobRequest.taskName)
            .build()
        val workManager = WorkManager.getInstance(context)
        if (jobRequest.periodic) {
            // The periodic builder takes the plain WorkManager objects, so the wrappers are
            // unwrapped here; for example, intervalMinutes 30 gives a 30-minute period.
            val request = PeriodicWorkRequest.Builder(
                SyncWorker::class.java, jobRequest.intervalMinutes.toLong(), TimeUnit.MINUTES
            )
                .addTag(jobRequest.tag)
                .setConstraints(constraints.constraints)
                .setInputData(data.data)
                .build()
            // With REPLACE, work already queued under this tag is cancelled, so the new period
            // counts from this call.
            workManager.enqueueUniquePeriodicWork(jobRequest.tag, ExistingPeriodicWorkPolicy.REPLACE, request)
        } else {
            val request = OneTimeWorkRequestWrapper.Builder(SyncWorker::class.java)
                .addTag(jobRequest.tag)
                .setConstraints(constraints)
                .setInputData(data)
                .setInitialDelay(jobRequest.intervalMinutes.toLong())
                .build()
            // enqueueUniqueWork needs a OneTimeWorkRequest, so the wrapped request is cast; a
            // wrapper holding another request type would throw ClassCastException here.
            workManager.enqueueUniqueWork(
                jobRequest.tag, ExistingWorkPolicy.REPLACE,
                request.getWorkRequest() as androidx.work.OneTimeWorkRequest
            )
        }
    }

    /**
     * Used as an expression, this when must cover every JobRequest.NetworkType constant, so a new
     * constant will not compile until it is mapped here.
     */
    private fun toNetworkType(networkType: JobRequest.NetworkType): NetworkType = when (networkType) {
        // No network is required, so the work may run whether the device is offline or online.
        JobRequest.NetworkType.NOT_CONNECTED -> NetworkType.NOT_REQUIRED
        JobRequest.NetworkType.UNMETERED_NETWORK -> NetworkType.UNMETERED
        JobRequest.NetworkType.ANY_NETWORK -> NetworkType.CONNECTED
    }
}
