/*
 * Converts ticket creation steps and options from the ticketing domain into the support flow's UI
 * models, one model type per step type. toFlowStep is the entry point. Options and event tracking
 * go through the two private helpers, which copy fields across and wrap option contexts in
 * PairContext. Nothing is fetched or stored here, and each call builds new objects from its
 * inputs.
 */
package com.elrefen.support.legacyticketing.domain.mapper

import com.elrefen.support.supportflow.ui.model.DiagnosticWorkflowSupportFlowStep
import com.elrefen.support.supportflow.ui.model.DuplicatedTicketSupportFlowStep
import com.elrefen.support.supportflow.ui.model.LongTextSupportFlowStep
import com.elrefen.support.supportflow.ui.model.MissingContactInfoSupportFlowStep
import com.elrefen.support.supportflow.ui.model.PhoneNumberSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SimpleOptionsSupportFlowStep
import com.elrefen.support.supportflow.ui.model.SupportFlowContext
import com.elrefen.support.supportflow.ui.model.SupportFlowEventTracking
import com.elrefen.support.supportflow.ui.model.SupportFlowOption
import com.elrefen.support.supportflow.ui.model.SupportFlowStep
import com.elrefen.support.supportflow.ui.model.UnknownSupportFlowStep
import com.elrefen.support.ticketing.data.TicketEventTrackingData
import com.elrefen.support.ticketing.domain.TicketCreationComplexOption
import com.elrefen.support.ticketing.domain.TicketCreationDiagnosticWorkflowStep
import com.elrefen.support.ticketing.domain.TicketCreationDuplicatedStep
import com.elrefen.support.ticketing.domain.TicketCreationLongTextStep
import com.elrefen.support.ticketing.domain.TicketCreationMissingContactInfoStep
import com.elrefen.support.ticketing.domain.TicketCreationOption
import com.elrefen.support.ticketing.domain.TicketCreationOptionsStep
import com.elrefen.support.ticketing.domain.TicketCreationPhoneNumberStep
import com.elrefen.support.ticketing.domain.TicketCreationSimpleOption
import com.elrefen.support.ticketing.domain.TicketCreationStep
import com.elrefen.support.ticketing.domain.TicketCreationUnknownStep

/**
 * The ticketing steps as the support flow shows them. [context] holds the answers given so far:
 * none means this is the flow's first step, and a diagnostic workflow starts from them. Option
 * icons arrive as names with no drawable table to map them from, so options show none.
 */
fun TicketCreationStep.toFlowStep(context: Map<String, String>): SupportFlowStep {
    // An empty map makes isFirstStep true, and a single entry makes it false. The flag reaches the
    // options, phone number and long text steps, but not the duplicated, missing contact or
    // diagnostic steps.
    val isFirstStep = context.isEmpty()
    // This when has no else branch, so it compiles only while it covers every TicketCreationStep
    // subtype, and a new subtype needs a branch here. Only the long text step treats eventTracking
    // as nullable. The long text step also wraps contextKey in KeyContext, whereas the phone step
    // passes it raw.
    return when (this) {
        is TicketCreationOptionsStep ->
            SimpleOptionsSupportFlowStep(options.map { it.toFlowOption() }, title, isFirstStep)
        is TicketCreationPhoneNumberStep -> PhoneNumberSupportFlowStep(placeholder, contextKey,
            nextStepId, eventTracking.toFlowTracking(), title, isFirstStep)
        is TicketCreationLongTextStep -> LongTextSupportFlowStep(placeholder, button,
            SupportFlowContext.KeyContext(contextKey), minLength, maxLength, nextStepId,
            eventTracking?.toFlowTracking(), title, isFirstStep)
        is TicketCreationDuplicatedStep ->
            DuplicatedTicketSupportFlowStep(ticket, eventTracking.toFlowTracking(), title)
        is TicketCreationMissingContactInfoStep ->
            MissingContactInfoSupportFlowStep(phoneNumber, eventTracking.toFlowTracking(), title)
        is TicketCreationDiagnosticWorkflowStep -> DiagnosticWorkflowSupportFlowStep(workflowId,
            description, eventTracking.toFlowTracking(), context, title)
        is TicketCreationUnknownStep -> UnknownSupportFlowStep()
    }
}

/**
 * The icon slot is always null. Simple and complex options differ only by subtitle. Tracking stays
 * null when the option has none, as with category options built with eventTracking null.
 */
private fun TicketCreationOption.toFlowOption(): SupportFlowOption = when (this) {
    is TicketCreationSimpleOption -> SupportFlowOption.SimpleSupportFlowOption(null, title,
        SupportFlowContext.PairContext(context), nextStepId, eventTracking?.toFlowTracking())
    is TicketCreationComplexOption -> SupportFlowOption.ComplexSupportFlowOption(null, title, subtitle,
        SupportFlowContext.PairContext(context), nextStepId, eventTracking?.toFlowTracking())
}

/**
 * The arguments are positional, so reordering parameters on either side would silently swap these
 * four strings.
 */
private fun TicketEventTrackingData.toFlowTracking() =
    SupportFlowEventTracking(screenName, category, action, label)
