package com.elrefen.support.diagnostics.data

/**
 * A workflow step as the repository hands it to the use cases; the subclasses beside this file
 * carry each step type's fields.
 */
sealed class WorkflowStepData

data class SingleSelectorWorkflowStepData(
    val title: String,
    val options: List<SelectorOptionData>,
    val isFirstStep: Boolean
) : WorkflowStepData()

data class MultiSelectorWorkflowStepData(
    val title: String,
    val options: List<SelectorOptionData>,
    val isFirstStep: Boolean
) : WorkflowStepData()

data class SingleInputWorkflowStepData(
    val title: String,
    val inputType: String,
    val defaultValue: String?,
    val isFirstStep: Boolean
) : WorkflowStepData()

data class MultiInputWorkflowStepData(
    val title: String,
    val inputs: List<InputData>,
    val isFirstStep: Boolean
) : WorkflowStepData()

data class InputData(
    val inputKey: String,
    val inputType: String,
    val label: String,
    val defaultValue: String?
)
