package com.elrefen.support.diagnostics.domain

import com.elrefen.support.diagnostics.data.DropdownWorkflowStepData
import com.elrefen.support.diagnostics.data.FinalWorkflowStepData
import com.elrefen.support.diagnostics.data.InfoWorkflowStepData
import com.elrefen.support.diagnostics.data.MultiInputWorkflowStepData
import com.elrefen.support.diagnostics.data.MultiSelectorWorkflowStepData
import com.elrefen.support.diagnostics.data.SelectorOptionData
import com.elrefen.support.diagnostics.data.SingleInputWorkflowStepData
import com.elrefen.support.diagnostics.data.SingleSelectorWorkflowStepData
import com.elrefen.support.diagnostics.data.WaitWorkflowStepData
import com.elrefen.support.diagnostics.data.WorkflowStepData

/** A step of the diagnostics workflow, as the screens show it. */
sealed class WorkflowStep

/** A list of toggles, each showing its text when expanded. */
data class ExpandableToggleWorkflowStep(
        val title: String,
        val toggles: List<ExpandableToggle>,
        val isFirstStep: Boolean
) : WorkflowStep()

/**
 * One entry of ExpandableToggleWorkflowStep.toggles: the title that is always shown and the text
 * revealed when it is expanded.
 */
data class ExpandableToggle(val title: String, val text: String)

/** A final step without an escalation type is escalated ONLINE. */
fun WorkflowStepData.toDomainModel(): WorkflowStep = when (this) {
    is SingleSelectorWorkflowStepData -> SingleSelectorWorkflowStep(title, options.map { it.toDomainModel() }, isFirstStep)
    is DropdownWorkflowStepData -> DropdownWorkflowStep(title, options.map { it.toDomainModel() }, isFirstStep)
    is MultiSelectorWorkflowStepData -> MultiSelectorWorkflowStep(title, options.map { it.toDomainModel() }, isFirstStep)
    is SingleInputWorkflowStepData -> SingleInputWorkflowStep(title, InputTypeFactory.get(inputType), defaultValue, isFirstStep)
    is MultiInputWorkflowStepData -> MultiInputWorkflowStep(title,
            inputs.map { Input(it.inputKey, InputTypeFactory.get(it.inputType), it.label, it.defaultValue) }, isFirstStep)
    is InfoWorkflowStepData -> InfoWorkflowStep(title, content, isFirstStep)
    is WaitWorkflowStepData -> WaitWorkflowStep(description, isFirstStep)
    is FinalWorkflowStepData -> FinalWorkflowStep(isResolved, message,
            ScalationType.fromValue(scalationType) ?: ScalationType.ONLINE, ticketId, isFirstStep)
}

/**
 * Text and value are copied unchanged, because the value is what goes back to the workflow as the
 * user's answer.
 */
private fun SelectorOptionData.toDomainModel() = SelectorOption(text, value)
