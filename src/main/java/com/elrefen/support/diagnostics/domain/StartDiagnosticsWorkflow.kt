package com.elrefen.support.diagnostics.domain

import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError
import com.elrefen.support.diagnostics.data.SupportDiagnosticsRepository
import javax.inject.Inject

/**
 * Same mapping rules as SendAnswer, applied to the result of starting a workflow.
 */
open class StartDiagnosticsWorkflow @Inject constructor(
    open val repository: SupportDiagnosticsRepository,
    open val deferredFactory: DeferredFactory,
    open val getCurrentWorkflowStep: GetCurrentWorkflowStep,
    open val executorWithCache: ExecutorWithCache<Promise<WorkflowStep, SupportDiagnosticsError, Unit>>
) {

    open fun startWorkflow(workflowId: String, initialContext: Map<String, String>): Promise<WorkflowStep, SupportDiagnosticsError, Unit> =
        executorWithCache {
            // initialContext goes to the repository exactly as given, empty maps included.
            repository.startWorkflow(workflowId, initialContext).map(
                PromiseScheduler.Executor.Immediate,
                { step -> deferredFactory.resolve<SupportDiagnosticsError, Unit>(step.toDomainModel()) },
                // A missing start result falls back to the step currently stored
                { error -> when (error) {
                    // Every error except NoDataError passes through as the same rejection.
                    SupportDiagnosticsError.NoDataError -> getCurrentWorkflowStep.get()
                    else -> deferredFactory.reject<WorkflowStep, Unit>(error)
                }
            })
        }

}
