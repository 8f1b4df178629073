/*
 * Maps ticketing data models to domain models and counts how many steps can follow a given step.
 * getAvailableSteps walks the step graph through nextStepIds, and the caller passes its result
 * into toTicketCreationStep, which stores it as maxSteps. Options are converted with their step's
 * context key, and status and event type strings are parsed into enums.
 */
package com.elrefen.support.ticketing.domain

import com.elrefen.core.util.ResourceProvider
import com.elrefen.support.R
import com.elrefen.support.ticketing.data.StepNode
import com.elrefen.support.ticketing.data.TicketCreationDiagnosticWorkflowStepData
import com.elrefen.support.ticketing.data.TicketCreationDuplicatedStepData
import com.elrefen.support.ticketing.data.TicketCreationLongTextStepData
import com.elrefen.support.ticketing.data.TicketCreationMissingContactInfoStepData
import com.elrefen.support.ticketing.data.TicketCreationOptionData
import com.elrefen.support.ticketing.data.TicketCreationOptionsStepData
import com.elrefen.support.ticketing.data.TicketCreationPhoneNumberStepData
import com.elrefen.support.ticketing.data.TicketCreationStepData
import com.elrefen.support.ticketing.data.TicketCreationUnknownStepData
import com.elrefen.support.ticketing.data.TicketData
import com.elrefen.support.ticketing.data.TicketDetailData
import com.elrefen.support.ticketing.data.TicketEventData
import com.elrefen.support.ticketing.data.TicketStatusData

/**
 * How many steps can still follow this one: the longest chain of next steps in the flow (a step
 * already on the chain ends it, so a loop counts once).
 */
fun TicketCreationStepData.getAvailableSteps(steps: Map<String, TicketCreationStepData>): Int =
    remainingSteps(this, steps, emptySet())

/**
 * Depth-first search: each unvisited next id found in steps adds 1 plus its own count, and the
 * largest branch wins. An id missing from steps adds 0, and a step with no next ids gives 0.
 * Example: A leads to B and C, B leads to C, and C ends; C gives 0, B gives 1, and A gives
 * max(1+1, 1+0) = 2.
 */
private fun remainingSteps(step: TicketCreationStepData, steps: Map<String, TicketCreationStepData>, visited: Set<String>): Int =
    step.nextStepIds().filter { it !in visited }.map { id ->
        steps[id]?.let { 1 + remainingSteps(it, steps, visited + id) } ?: 0
    }.maxOrNull() ?: 0

/**
 * Only options steps, phone-number steps, long-text steps and single option data yield next ids,
 * with nulls dropped; every other node type ends a chain.
 */
private fun StepNode.nextStepIds(): List<String> = when (this) {
    is TicketCreationOptionsStepData -> options.mapNotNull { it.nextStepId }
    is TicketCreationPhoneNumberStepData -> listOfNotNull(nextStepId)
    is TicketCreationLongTextStepData -> listOfNotNull(nextStepId)
    is TicketCreationOptionData -> listOfNotNull(nextStepId)
    else -> emptyList()
}

/**
 * A long-text step gets the send-message label when it has no next id and the next-step label
 * otherwise, with minLength defaulting to 0; a duplicated step's ticket gets its date text from
 * formatCreationDate.
 */
fun TicketCreationStepData.toTicketCreationStep(
    availableSteps: Int,
    ticketTitleProvider: TicketTitleProvider,
    resourceProvider: ResourceProvider
): TicketCreationStep = when (this) {
    is TicketCreationOptionsStepData -> TicketCreationOptionsStep(title, availableSteps, options.map { it.toOption(contextKey) })
    is TicketCreationPhoneNumberStepData ->
        TicketCreationPhoneNumberStep(title, availableSteps, placeholder, contextKey, nextStepId, eventTracking)
    is TicketCreationLongTextStepData -> TicketCreationLongTextStep(
        title, availableSteps, placeholder,
        resourceProvider.getString(if (nextStepId == null) R.string.ticketing_send_message else R.string.ticketing_next_step_button),
        contextKey, minLength ?: 0, maxLength, nextStepId, eventTracking
    )
    is TicketCreationDuplicatedStepData ->
        TicketCreationDuplicatedStep(title, availableSteps, ticket.toTicket(ticketTitleProvider.formatCreationDate(ticket.creationDate)), eventTracking)
    is TicketCreationMissingContactInfoStepData -> TicketCreationMissingContactInfoStep(
        resourceProvider.getString(R.string.ticketing_missing_contact_info_message, phoneNumber), availableSteps, phoneNumber, eventTracking
    )
    is TicketCreationDiagnosticWorkflowStepData ->
        TicketCreationDiagnosticWorkflowStep(title, availableSteps, workflowId, description, eventTracking)
    // The unknown data is matched as a single object rather than by type, and it maps to the
    // fallback step.
    TicketCreationUnknownStepData -> TicketCreationUnknownStep()
}

/** An option with a detail text is shown as a complex (two-line) option; its answer goes under the step's context key. */
private fun TicketCreationOptionData.toOption(contextKey: String?): TicketCreationOption {
    // The pair exists only when both key and value are set; for example, key "reason" and value
    // "billing" give "reason" to "billing", and if either is null the result is null.
    val context = if (contextKey != null && contextValue != null) contextKey to contextValue else null
    return if (detailText != null) {
        // optionType fills the icon slot of the option.
        TicketCreationComplexOption(optionType, text, detailText, context, nextStepId, eventTracking)
    } else {
        TicketCreationSimpleOption(optionType, text, context, nextStepId, eventTracking)
    }
}

/**
 * Unrecognised type strings become TicketStatus.Type.UNKNOWN.
 */
fun TicketStatusData.toTicketStatus() = TicketStatus(name, TicketStatus.Type.fromString(type))

/**
 * dateInfo arrives already formatted, as toTicketCreationStep does with formatCreationDate.
 */
fun TicketData.toTicket(dateInfo: String) = Ticket(id, dateInfo, title, status.toTicketStatus(), TicketOrigin.fromString(origin))

/**
 * A null status stays null, and eventUserData starts as null.
 */
fun TicketEventData.toTicketEvent() =
    TicketEvent(date, TicketEventType.fromString(eventType), status?.toTicketStatus(), text, detailText, null)

fun TicketDetailData.toTicketDetail() = TicketDetail(id, title, code, line, events.map { it.toTicketEvent() })
