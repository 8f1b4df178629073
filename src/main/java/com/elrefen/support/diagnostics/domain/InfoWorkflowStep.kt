package com.elrefen.support.diagnostics.domain

/**
 * Renders a simple text.
 */
data class InfoWorkflowStep(
        /** The title of the step.*/
        val title: String,
        /** The content of the message.*/
        val content: String,
        /** True if is the first step of the workflow process*/
        val isFirstStep: Boolean
) : WorkflowStep()
