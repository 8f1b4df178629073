@file:JvmName("Promises")
@file:Suppress("UNCHECKED_CAST")

package com.elrefen.deferred

/*
 * Kotlin helpers over Promise and DeferredFactory. Lambdas run on the given scheduler, or
 * immediately (on the settling thread) where none is given. A lambda that throws rejects the
 * promise it feeds with what it threw.
 */

/** Maps the value, the rejection and the progress on the scheduler. */
@JvmName("thenMap")
fun <D, F, P, D_OUT, F_OUT, P_OUT> Promise<D, F, P>.then(
    executor: PromiseScheduler,
    onDone: (D) -> D_OUT,
    onFail: (F) -> F_OUT = { it as F_OUT },
    onProgress: (P) -> P_OUT = { it as P_OUT }
): Promise<D_OUT, F_OUT, P_OUT> {
    val scheduled = ScheduledFilters(executor)
    return then(scheduled.done(onDone), scheduled.fail(onFail), Progress.Filter<P, P_OUT> { onProgress(it) })
}

/** Continues with the promise onDone or onFail returns, run on the executor. */
@JvmName("thenPipe")
fun <D, F, P, D_OUT, F_OUT, P_OUT> Promise<D, F, P>.then(
    executor: PromiseScheduler.Executor,
    onDone: (D) -> Promise<D_OUT, F_OUT, P_OUT>,
    onFail: (F) -> Promise<D_OUT, F_OUT, P_OUT>
): Promise<D_OUT, F_OUT, P_OUT> = pipe(executor, onDone, onFail)

/** Continues with the promise onDone returns; a rejection passes through. */
fun <D, F, P, D_OUT> Promise<D, F, P>.thenAsync(
    executor: PromiseScheduler,
    onDone: (D) -> Promise<D_OUT, F, P>
): Promise<D_OUT, F, P> = pipe(ScheduledFilters(executor).donePipe(onDone))

fun <D, F, P, D_OUT, F_OUT, P_OUT> Promise<D, F, P>.pipe(
    executor: PromiseScheduler,
    onDone: (D) -> Promise<D_OUT, F_OUT, P_OUT>,
    onFail: (F) -> Promise<D_OUT, F_OUT, P_OUT>
): Promise<D_OUT, F_OUT, P_OUT> {
    val scheduled = ScheduledFilters(executor)
    return pipe(scheduled.donePipe(onDone), scheduled.failPipe(onFail))
}

fun <D, F, P, D_OUT> Promise<D, F, P>.map(mapper: (D) -> D_OUT): Promise<D_OUT, F, P> =
    then(PromiseScheduler.Executor.Immediate, mapper)

fun <D, F, P, F_OUT> Promise<D, F, P>.mapError(mapper: (F) -> F_OUT): Promise<D, F_OUT, P> =
    then(ScheduledFilters(PromiseScheduler.Executor.Immediate).fail(mapper))

fun <D, F, P> Promise<D, F, P>.done(scheduler: PromiseScheduler, onDone: (D) -> Unit): Promise<D, F, P> =
    this.onDone(scheduler, onDone)

fun <D, F, P> Promise<D, F, P>.fail(scheduler: PromiseScheduler, onFail: (F) -> Unit): Promise<D, F, P> =
    fail(scheduler, FailCallback { onFail(it) })

fun <D, F, P> Promise<D, F, P>.always(onAlways: (Promise.State, D?, F?) -> Unit): Promise<D, F, P> =
    always(Always.Immediately<D, F> { state, resolved, rejected -> onAlways(state, resolved, rejected) })

/** Runs onDone on the scheduler; returns this promise. */
fun <D, F, P> Promise<D, F, P>.onDone(scheduler: PromiseScheduler, onDone: (D) -> Unit): Promise<D, F, P> {
    val callback = onDone
    return done(scheduler, object : Done<D> {
        override fun onDone(result: D) = callback(result)
    })
}

fun <D, F, P> Promise<D, F, P>.onFail(scheduler: PromiseScheduler, onFail: (F) -> Unit): Promise<D, F, P> =
    fail(scheduler, FailCallback { onFail(it) })

fun <D, F> DeferredFactory.resolved(value: D): Promise<D, F, Unit> = build<D, F, Unit>().resolve(value)

fun <D, F> DeferredFactory.rejected(error: F): Promise<D, F, Unit> = build<D, F, Unit>().reject(error)

fun <D, F> DeferredFactory.success(value: D): Promise<D, F, Unit> = resolved(value)

fun <D, F> DeferredFactory.error(error: F): Promise<D, F, Unit> = rejected(error)

/** Filters and pipes of Kotlin lambdas that run on the given scheduler. */
private class ScheduledFilters(private val scheduler: PromiseScheduler) {
    fun <D, D_OUT> done(mapper: (D) -> D_OUT): DoneFilter<D, D_OUT> =
        scheduler.doneFilter(DoneFilter { mapper(it) })

    fun <F, F_OUT> fail(mapper: (F) -> F_OUT): FailFilter<F, F_OUT> =
        ScheduledFailFilter(scheduler, mapper)

    fun <D, D_OUT, F_OUT, P_OUT> donePipe(pipe: (D) -> Promise<D_OUT, F_OUT, P_OUT>): DonePipe<D, D_OUT, F_OUT, P_OUT> =
        ScheduledDonePipe(scheduler, pipe)

    fun <F, D_OUT, F_OUT, P_OUT> failPipe(pipe: (F) -> Promise<D_OUT, F_OUT, P_OUT>): FailPipe<F, D_OUT, F_OUT, P_OUT> =
        ScheduledFailPipe(scheduler, pipe)
}

private class ScheduledFailFilter<F, F_OUT>(private val scheduler: PromiseScheduler, private val mapper: (F) -> F_OUT) :
    PromiseScheduler(), FailFilter<F, F_OUT> {
    override fun schedule(task: Runnable) = scheduler.schedule(task)
    override fun filter(rejection: F): F_OUT = mapper(rejection)
}

private class ScheduledDonePipe<D, D_OUT, F_OUT, P_OUT>(
    private val scheduler: PromiseScheduler,
    private val pipe: (D) -> Promise<D_OUT, F_OUT, P_OUT>
) : PromiseScheduler(), DonePipe<D, D_OUT, F_OUT, P_OUT> {
    override fun schedule(task: Runnable) = scheduler.schedule(task)
    override fun pipe(result: D): Promise<D_OUT, F_OUT, P_OUT> = pipe.invoke(result)
}

private class ScheduledFailPipe<F, D_OUT, F_OUT, P_OUT>(
    private val scheduler: PromiseScheduler,
    private val pipe: (F) -> Promise<D_OUT, F_OUT, P_OUT>
) : PromiseScheduler(), FailPipe<F, D_OUT, F_OUT, P_OUT> {
    override fun schedule(task: Runnable) = scheduler.schedule(task)
    override fun pipe(rejection: F): Promise<D_OUT, F_OUT, P_OUT> = pipe.invoke(rejection)
}
