/*
 * Runs a job through JobDispatcher and, while the caller's predicate still holds for the result,
 * schedules the same job again with a delay derived from the retry count. Each attempt's promise
 * is chained to the next, so the returned promise settles with the last attempt's response.
 */
package com.elrefen.commons

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import java.util.concurrent.Callable
import javax.inject.Inject
import kotlin.Unit

class BackOffJobDispatcher @Inject constructor(private val jobDispatcher: JobDispatcher,
                                               private val deferredFactory: DeferredFactory) {

    fun <R> executeWithRetry(jobConfig: JobConfig,
                             fetchFunc: () -> R,
                             retryWhile: (R) -> Boolean): Promise<R, Throwable, Unit> =
            execute(fetchFunc, retryWhile, jobConfig, 0)

    // Runs the job again after a delay while retryWhile holds, for at most 7 retries
    private fun <R> execute(fetchFunc: () -> R,
                            retryWhile: (R) -> Boolean,
                            jobConfig: JobConfig,
                            retryNumber: Int): Promise<R, Throwable, Unit> {
        // Each attempt invokes fetchFunc again, so it has to tolerate being called repeatedly.
        val result = jobDispatcher.execute<R>(jobConfig, Callable { fetchFunc.invoke() })
        return MediaSessionCompat.pipe(result, PromiseScheduler.Executor.Immediate) { response ->
            if (retryNumber < 7 && retryWhile.invoke(response)) {
                // Counting from 0 and stopping at 7 gives 8 executions in all; the last response
                // is returned even if retryWhile still holds for it.
                execute(fetchFunc, retryWhile, jobConfig.afterMillis(MediaSessionCompat.backOffDelayMillis(retryNumber)), retryNumber + 1)
            } else {
                MediaSessionCompat.resolvedPromise(deferredFactory, response)
            }
        }
    }
}
