/*
 * Handles the two choices on the diagnostic confirmation screen. One opens ticket creation
 * preselected with the diagnostic workflow's ticketing context. The other opens the topic directly
 * through createWithoutDiagnosticCommand, which bypasses the factory's diagnostic check so the
 * user is not routed back to confirmation.
 */
package com.elrefen.messenger.support.area.ui.presenter

import com.elrefen.messenger.support.area.ui.actioncommand.OpenSupportTopicActionCommandFactory
import com.elrefen.messenger.support.ticketing.create.ui.actioncommand.OpenCreateTicketFlow
import com.elrefen.support.area.data.DiagnosticWorkflowData
import com.elrefen.support.area.domain.SupportTopic
import javax.inject.Inject

class TopicDiagnosticConfirmationPresenter @Inject constructor(
    private val openSupportTopicActionCommandFactory: OpenSupportTopicActionCommandFactory,
    private val openCreateTicketFlow: OpenCreateTicketFlow) {

    fun createTicketWithDiagnostics(diagnosticInformation: DiagnosticWorkflowData) {
        openCreateTicketFlow.openCreateTicketWithSelections(diagnosticInformation.ticketingContext)
    }

    fun openTopicWithoutDiagnostic(supportTopic: SupportTopic) {
        openSupportTopicActionCommandFactory.createWithoutDiagnosticCommand(supportTopic).execute()
    }

}
