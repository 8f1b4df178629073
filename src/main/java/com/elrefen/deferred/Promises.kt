@file:JvmName("Promises")
@file:Suppress("UNCHECKED_CAST")

package com.elrefen.deferred

/*
 * Kotlin helpers over Promise and DeferredFactory. Lambdas run on the given scheduler, or
 * immediately (on the settling thread) where none is given. A lambda that throws rejects the
 * promise it feeds with what it threw.
 */

/** Maps the value, the rejection and the progress on the scheduler; the ones left out pass through. */
@JvmName("thenMap")
fun <D, F, P, D_OUT, F_OUT, P_OUT> Promise<D, F, P>.then(
    executor: PromiseScheduler,
    onDone: (D) -> D_OUT,
    onFail: (F) -> F_OUT = { it as F_OUT },
    onProgress: (P) -> P_OUT = { it as P_OUT }
): Promise<D_OUT, F_OUT, P_OUT> = then(executor, onDone, onFail, onProgress)

/** Continues with the promise onDone or onFail returns, run on the executor. */
@JvmName("thenPipe")
fun <D, F, P, D_OUT, F_OUT, P_OUT> Promise<D, F, P>.then(
    executor: PromiseScheduler.Executor,
    onDone: (D) -> Promise<D_OUT, F_OUT, P_OUT>,
    onFail: (F) -> Promise<D_OUT, F_OUT, P_OUT>
): Promise<D_OUT, F_OUT, P_OUT> = then(executor, onDone, onFail)

/** Continues with the promise onDone returns; a rejection passes through. */
fun <D, F, P, D_OUT> Promise<D, F, P>.thenAsync(
    executor: PromiseScheduler.Executor,
    onDone: (D) -> Promise<D_OUT, F, P>
): Promise<D_OUT, F, P> = then(executor, onDone, { DeferredObject<D_OUT, F, P>().reject(it) })

fun <D, F, P, D_OUT, F_OUT, P_OUT> Promise<D, F, P>.pipe(
    executor: PromiseScheduler.Executor,
    onDone: (D) -> Promise<D_OUT, F_OUT, P_OUT>,
    onFail: (F) -> Promise<D_OUT, F_OUT, P_OUT>
): Promise<D_OUT, F_OUT, P_OUT> = then(executor, onDone, onFail)

fun <D, F, P, D_OUT> Promise<D, F, P>.map(mapper: (D) -> D_OUT): Promise<D_OUT, F, P> = then(mapper)

fun <D, F, P, F_OUT> Promise<D, F, P>.mapError(mapper: (F) -> F_OUT): Promise<D, F_OUT, P> =
    then(FailFilter<F, F_OUT> { mapper(it) })

fun <D, F, P> Promise<D, F, P>.done(scheduler: PromiseScheduler, onDone: (D) -> Unit): Promise<D, F, P> =
    done(scheduler, onDone)

fun <D, F, P> Promise<D, F, P>.fail(scheduler: PromiseScheduler, onFail: (F) -> Unit): Promise<D, F, P> =
    fail(scheduler, FailCallback { onFail(it) })

fun <D, F, P> Promise<D, F, P>.always(onAlways: (Promise.State, D?, F?) -> Unit): Promise<D, F, P> =
    always(Always.Immediately<D, F> { state, resolved, rejected -> onAlways(state, resolved, rejected) })

/** Runs onDone on the scheduler; returns this promise. */
fun <D, F, P> Promise<D, F, P>.onDone(scheduler: PromiseScheduler, onDone: (D) -> Unit): Promise<D, F, P> =
    done(scheduler, onDone)

fun <D, F, P> Promise<D, F, P>.onFail(scheduler: PromiseScheduler, onFail: (F) -> Unit): Promise<D, F, P> =
    fail(scheduler, FailCallback { onFail(it) })

fun <D, F> DeferredFactory.resolved(value: D): Promise<D, F, Unit> = build<D, F, Unit>().resolve(value)

fun <D, F> DeferredFactory.rejected(error: F): Promise<D, F, Unit> = build<D, F, Unit>().reject(error)

fun <D, F> DeferredFactory.success(value: D): Promise<D, F, Unit> = resolved(value)

fun <D, F> DeferredFactory.error(error: F): Promise<D, F, Unit> = rejected(error)
