/*
 * Runs one registered task inside a WorkManager job: the worker gets its TaskFactory through a
 * Dagger subcomponent, reads the task name and a remaining-run budget from the request input, and
 * creates and executes the task. An unknown name ends the work as failed, while an exhausted
 * budget or a completed run both end it as successful.
 */
package com.elrefen.common.concurrent.jobschedule.workmanager

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import com.elrefen.common.concurrent.jobschedule.TaskFactory
import com.elrefen.commons.log.Logger
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCWorker
import com.elrefen.ioc.ServiceSingleton
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent

import dagger.Subcomponent

import javax.inject.Inject

/**
 * Worker implementation that instantiates a specific registered Task identified
 * by a indicated tag in the injected request input data.
 */
class SyncWorker(
        context: Context,
        private val workerParams: WorkerParameters
) : IoCWorker<SyncWorker>(context, workerParams) {

    /**
     * Filled in by injection; reading it before then throws because the property is lateinit.
     */
    @Inject
    lateinit var taskFactory: TaskFactory

    override fun getInjector(appInjectionComponent: AppInjectionComponent): Injector<SyncWorker> {
        return (appInjectionComponent as ApplicationInjectionComponent)
                .syncWorkerInjectionComponent()
    }

    override fun performWork(): Result {
        val taskTag = workerParams.inputData.getString(TASK_CLASS_KEY)
        val task = taskFactory.createTask(taskTag)
        return if (task != null) {
            // A missing count defaults to 1, so the task runs once and receives 0; a stored 3 runs
            // it and passes 2 on, while 0 or less skips it.
            val maxRetries = workerParams.inputData.getInt(TASK_MAX_RETRIES_KEY, 1)
            if (maxRetries > 0) {
                task.execute(maxRetries - 1)
                ListenableWorker.Result.success()
            } else {
                Logger.warn(TAG, "Task execution cancelled, max retries limit reached.")
                ListenableWorker.Result.success()
            }
        } else {
            Logger.warn(TAG, "No Task implementation was found given \"$taskTag\" as task name.")
            ListenableWorker.Result.failure()
        }
    }

    override fun onStopped() {
        Logger.info(TAG, "Worker stopped")
    }

    @ServiceSingleton
    @Subcomponent
    interface InjectionComponent : Injector<SyncWorker>

    companion object {
        private val TAG = "SyncWorker"
        const val TASK_CLASS_KEY = "task_class"
        const val TASK_MAX_RETRIES_KEY = "task_max_retries"
    }
}
