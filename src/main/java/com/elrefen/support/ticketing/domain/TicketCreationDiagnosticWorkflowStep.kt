/*
 * A step that points to a diagnostic workflow by id, with a description and required tracking
 * data.
 */
package com.elrefen.support.ticketing.domain

import com.elrefen.support.ticketing.data.TicketEventTrackingData

class TicketCreationDiagnosticWorkflowStep(
   title: String,
   maxSteps: Int,
   val workflowId: String,
   val description: String,
   val eventTracking: TicketEventTrackingData
) : TicketCreationStep(
  title,
  maxSteps
)
