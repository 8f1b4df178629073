package com.elrefen.support.diagnostics.domain

/**
 * List of inputs to be completed by the user.
 */
data class MultiInputWorkflowStep(
        /** The title of the inputs.*/
        val title: String,
        /** The inputs rendered on this workflow step.*/
        val inputs: List<Input>,
        /** True if is the first step of the workflow process*/
        val isFirstStep: Boolean
) : WorkflowStep()
