/*
 * Assembles a single-run WorkManager request for a given worker class: tags, constraints from
 * ConstraintsWrapper, input from DataWrapper and a start delay are all applied to one underlying
 * builder, and build wraps the result. Callers then reach the WorkManager request only through
 * getWorkRequest.
 */
package com.elrefen.common.concurrent.jobschedule.workmanager

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest

/**
 * Simple wrapper class to isolate the WorkManager apis from the client.
 */
internal open class OneTimeWorkRequestWrapper private constructor(private val request: OneTimeWorkRequest) : WorkRequestWrapper {

    open class Builder(workerClass: Class<out ListenableWorker>) {
        private val oneTimeWorkRequestBuilder: OneTimeWorkRequest.Builder = OneTimeWorkRequest.Builder(workerClass)

        open fun addTag(tag: String) = apply {
            oneTimeWorkRequestBuilder.addTag(tag)
        }

        open fun setConstraints(constraints: ConstraintsWrapper) = apply {
            oneTimeWorkRequestBuilder.setConstraints(constraints.constraints)
        }

        open fun setInputData(inputDataWrapper: DataWrapper) = apply {
            oneTimeWorkRequestBuilder.setInputData(inputDataWrapper.data)
        }

        /**
         * The delay is always read as minutes; a value of 90 postpones the first run by an hour
         * and a half.
         */
        open fun setInitialDelay(minutes: Long) = apply {
            oneTimeWorkRequestBuilder.setInitialDelay(minutes, java.util.concurrent.TimeUnit.MINUTES)
        }

        open fun build(): OneTimeWorkRequestWrapper {
            return OneTimeWorkRequestWrapper(oneTimeWorkRequestBuilder.build() as OneTimeWorkRequest)
        }
    }

    override fun getWorkRequest(): WorkRequest {
        return request
    }
}
