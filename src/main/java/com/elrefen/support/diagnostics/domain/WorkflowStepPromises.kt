package com.elrefen.support.diagnostics.domain

import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError

/* Promise helpers of the workflow use cases. */

fun <F, P> DeferredFactory.resolve(step: WorkflowStep): Promise<WorkflowStep, F, P> =
        build<WorkflowStep, F, P>().resolve(step)

/** Resolves with the step the block builds, built at once. */
fun <F, P> DeferredFactory.resolve(step: () -> WorkflowStep): Promise<WorkflowStep, F, P> = resolve(step())

fun <D, P> DeferredFactory.reject(error: SupportDiagnosticsError): Promise<D, SupportDiagnosticsError, P> =
        build<D, SupportDiagnosticsError, P>().reject(error)

/** Continues with the promise onDone or onFail returns, run on the executor. */
fun <D, F, P, D_OUT, F_OUT, P_OUT> Promise<D, F, P>.map(
        executor: PromiseScheduler.Executor,
        onDone: (D) -> Promise<D_OUT, F_OUT, P_OUT>,
        onFail: (F) -> Promise<D_OUT, F_OUT, P_OUT>
): Promise<D_OUT, F_OUT, P_OUT> = then(executor, onDone, onFail)
