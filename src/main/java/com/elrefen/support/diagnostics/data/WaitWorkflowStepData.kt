/*
 * Holds a step's description text and a flag marking the first step.
 */
package com.elrefen.support.diagnostics.data

data class WaitWorkflowStepData(
  val description: String,
  val isFirstStep: Boolean
) : WorkflowStepData()
