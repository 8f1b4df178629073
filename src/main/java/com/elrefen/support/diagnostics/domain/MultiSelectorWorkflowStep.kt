package com.elrefen.support.diagnostics.domain

/**
 * The step contains a list of options from which several can be chosen.
 */
data class MultiSelectorWorkflowStep(
        /** The title of the step.*/
        val title: String,
        /** The options to chose.*/
        val options: List<SelectorOption>,
        /** True if is the first step of the workflow process*/
        val isFirstStep: Boolean
) : WorkflowStep()
