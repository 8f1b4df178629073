/*
 * Closing workflow step with a resolution flag and a message; the escalation type and ticket id
 * may be null.
 */
package com.elrefen.support.diagnostics.data

data class FinalWorkflowStepData(
    val isResolved: Boolean,
    val message: String,
    val scalationType: String?,
    val ticketId: String?,
    val isFirstStep: Boolean
) : WorkflowStepData()
