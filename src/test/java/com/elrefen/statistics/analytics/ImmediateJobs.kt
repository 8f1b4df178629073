/*
 * Replaces a job dispatcher with inline execution. dispatch wraps the Runnable in a Callable
 * returning null, and submit calls it at once and returns a promise already resolved with the
 * result or rejected with the thrown Exception.
 */
package com.elrefen.statistics.analytics

import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.commons.concurrent.JobTimer
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import java.util.concurrent.Callable

/** Runs every job on the calling thread, so the part's promises settle before a test goes on. */
object ImmediateJobs : JobDispatcher {
    private val deferredFactory = DeferredFactory()

    override fun dispatch(job: Runnable, config: JobConfig): Promise<Void, Throwable, Void> =
        submit(Callable<Void> { job.run(); null }, config)

    /**
     * An Error is not caught, so it propagates to the caller instead of rejecting the promise.
     */
    override fun <D> submit(job: Callable<D>, config: JobConfig): Promise<D, Throwable, Void> = try {
        deferredFactory.build<D, Throwable, Void>().resolve(job.call())
    } catch (e: Exception) {
        deferredFactory.build<D, Throwable, Void>().reject(e)
    }

    override fun post(action: Runnable) = action.run()
    override fun runOnUiThread(action: Runnable) = action.run()
    /**
     * Timers are unsupported and fail at once.
     */
    override fun createTimer(name: String): JobTimer = throw UnsupportedOperationException()
    override fun setName(name: String) {}
    override fun start() {}
    override fun stop() = true
}
