package com.elrefen.support.diagnostics.domain

import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError
import javax.inject.Inject

/**
 * Use case that retries the last request that fetched the workflow process step.
 */
open class RetryDiagnosticRequest @Inject constructor(
        private val deferredFactory: DeferredFactory,
        private val executorWithCache:
            ExecutorWithCache<Promise<WorkflowStep, SupportDiagnosticsError, Unit>>
) {
    /**
     * Runs the last request again, or fails with NoDataError if there is none.
     */
    open fun retry(): Promise<WorkflowStep, SupportDiagnosticsError, Unit> =
            executorWithCache.getLastExecution()?.let { it() } ?: deferredFactory
                    .build<WorkflowStep, SupportDiagnosticsError, Unit>().also {
                        // With no stored execution, the caller gets a promise already rejected
                        // with NoDataError; otherwise the stored block is invoked again.
                        it.reject(SupportDiagnosticsError.NoDataError)
                    }
}
