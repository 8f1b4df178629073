/*
 * Read-only workflow step with a title and content, marked when it is the first step.
 */
package com.elrefen.support.diagnostics.data

data class InfoWorkflowStepData(
    val title: String,
    val content: String,
    val isFirstStep: Boolean
) : WorkflowStepData()
