/*
 * A step that holds an existing Ticket, with title and maxSteps passed to the base step.
 */
package com.elrefen.support.ticketing.domain

import com.elrefen.support.ticketing.data.TicketEventTrackingData

class TicketCreationDuplicatedStep(
   title: String,
   maxSteps: Int,
   val ticket: Ticket,
   val eventTracking: TicketEventTrackingData
) : TicketCreationStep(
   title,
   maxSteps
)
