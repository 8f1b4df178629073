/*
 * Sends one answer through the repository and yields the resulting step as a domain WorkflowStep
 * promise. The whole repository call is passed as a block to executorWithCache, and that promise
 * is what the caller gets back. Any error other than NoDataError is rejected again unchanged, so
 * callers see the repository's own error.
 */
package com.elrefen.support.diagnostics.domain

import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.support.diagnostics.data.AnswerData
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError
import com.elrefen.support.diagnostics.data.SupportDiagnosticsRepository
import javax.inject.Inject

open class SendAnswer @Inject constructor(
    open val repository: SupportDiagnosticsRepository,
    open val deferredFactory: DeferredFactory,
    open val getCurrentWorkflowStep: GetCurrentWorkflowStep,
    open val executorWithCache: ExecutorWithCache<Promise<WorkflowStep, SupportDiagnosticsError, Unit>>
) {

    open fun sendAnswer(answer: AnswerData): Promise<WorkflowStep, SupportDiagnosticsError, Unit> =
        executorWithCache {
            repository.sendAnswer(answer).map(
                PromiseScheduler.Executor.Immediate,
                {
                    step -> deferredFactory.resolve<SupportDiagnosticsError, Unit>(step.toDomainModel())
                },
                // A missing answer result falls back to the step currently stored
                { error -> when (error) {
                    SupportDiagnosticsError.NoDataError -> getCurrentWorkflowStep.get()
                    else -> deferredFactory.reject<WorkflowStep, Unit>(error)
                }
            })
        }

}
