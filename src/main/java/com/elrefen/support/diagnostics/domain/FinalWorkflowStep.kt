package com.elrefen.support.diagnostics.domain

/**
 * Contains the response for the diagnostic process.
 */
data class FinalWorkflowStep(
        /**
         * True if the workflow process was able to solve the user issue.
         * Otherwise false.
         */
        val isResolved: Boolean,
        /**
         * Response text from the workflow process.
         */
        val message: String,
        /**
         * Gives the information about how to escalate the user issue.
         */
        val scalationType: ScalationType,
        /**
         * Optional ticket id.
         */
        val ticketId: String?,
        /** True if is the first step of the workflow process*/
        val isFirstStep: Boolean
) : WorkflowStep()
