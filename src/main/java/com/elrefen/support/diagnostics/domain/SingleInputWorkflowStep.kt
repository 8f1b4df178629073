/*
 * Workflow step that asks for one input of the given InputType, optionally prefilled with
 * defaultValue.
 */
package com.elrefen.support.diagnostics.domain

data class SingleInputWorkflowStep(val title: String,
                                   val inputType: InputType,
                                   val defaultValue: String?,
                                   val isFirstStep: Boolean): WorkflowStep()
