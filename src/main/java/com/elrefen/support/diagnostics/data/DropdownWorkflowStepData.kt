/*
 * Dropdown step with a title and options, marked when it is the first step.
 */
package com.elrefen.support.diagnostics.data

data class DropdownWorkflowStepData(
    val title: String,
    val options: List<SelectorOptionData>,
    val isFirstStep: Boolean
) : WorkflowStepData()
