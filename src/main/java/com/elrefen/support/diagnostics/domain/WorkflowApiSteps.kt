package com.elrefen.support.diagnostics.domain

/**
 * The current workflow step as the repository reads it for GetCurrentWorkflowStep: the step's
 * parts in order (a final step is its outcome plus FinalDiagnosticApiStep) and whether it opens
 * the workflow.
 */
data class CurrentWorkflowStepsData(val steps: List<Any>, val isFirstItem: Boolean)

/** How the workflow ended; escalationType is null when the API names none. */
data class OutcomeWorkflowStep(
        val resolved: Boolean,
        val message: String,
        val ticketId: String?,
        val escalationType: ScalationType?
)

/** Marks the steps as the workflow's final answer. */
object FinalDiagnosticApiStep

data class InfoWorkflowApiStep(val title: String, val text: String)

data class LoadingWorkflowApiStep(val title: String)

data class IssueItemApiStep(val title: String, val items: List<Item>) {
    data class Item(val title: String, val text: String)
}

data class SelectorApiStep(val title: String, val items: List<Item>, val allowMultiselect: Boolean) {
    data class Item(val title: String, val value: String)
}

data class MultipleInputApiStep(val header: Header?, val fields: List<Field>) {
    data class Header(val title: String)
    data class Field(val inputKey: String, val inputType: String, val fieldProperties: FieldProperties)
    data class FieldProperties(val label: String, val defaultValue: String?)
}

/** The input type named by the API; an unknown name is TEXT. */
object InputTypeFactory {
    fun get(inputType: String): InputType = InputType.fromValue(inputType)
}
