package com.elrefen.support.supportflow.ui.model

import com.elrefen.support.ticketing.domain.Ticket

/**
 * Contains information for displaying a duplicated [Ticket].
 */
data class DuplicatedTicketSupportFlowStep(
  val ticket: Ticket,
  val eventTracking: SupportFlowEventTracking,
  override val title: String
) : SupportFlowStep(title, false)
