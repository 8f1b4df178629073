/*
 * Hands closing the diagnostics workflow straight to SupportDiagnosticsRepository and returns its
 * promise unchanged, so callers see the repository's own success or SupportDiagnosticsError.
 */
package com.elrefen.support.diagnostics.domain

import com.elrefen.deferred.Promise
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError
import com.elrefen.support.diagnostics.data.SupportDiagnosticsRepository
import javax.inject.Inject

open class CloseWorkflow @Inject constructor(
        private val repository: SupportDiagnosticsRepository
) {
    /**
     * Closes the workflow process.
     */
    open fun close(): Promise<Unit, SupportDiagnosticsError, Unit> {
        return repository.closeWorkflow()
    }
}
