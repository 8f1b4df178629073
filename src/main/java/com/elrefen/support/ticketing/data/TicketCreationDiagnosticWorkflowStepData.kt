/*
 * Flow step holding a workflow id, a title, a description and event tracking data.
 */
package com.elrefen.support.ticketing.data

class TicketCreationDiagnosticWorkflowStepData(
    val workflowId: String,
    val title: String,
    val description: String,
    val eventTracking: TicketEventTrackingData
) : TicketCreationStepData()
