/*
 * Workflow step holding only a title, with no isFirstStep flag.
 */
package com.elrefen.support.diagnostics.domain

data class LoadingWorkflowStep(
        val title: String
) : WorkflowStep()
