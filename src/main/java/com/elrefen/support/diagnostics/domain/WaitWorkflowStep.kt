/*
 * Workflow step that carries only a description text and the first-step flag.
 */
package com.elrefen.support.diagnostics.domain

data class WaitWorkflowStep(val description: String,
                            val isFirstStep: Boolean): WorkflowStep()
