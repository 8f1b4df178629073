/*
 * An option that adds a subtitle. Every other field is forwarded unchanged to
 * TicketCreationOption.
 */
package com.elrefen.support.ticketing.domain

import com.elrefen.support.ticketing.data.TicketEventTrackingData

class TicketCreationComplexOption(
   icon: String?,
   title: String,
   val subtitle: String,
   context: Pair<String, String>?,
   nextStepId: String?,
   eventTracking: TicketEventTrackingData
) : TicketCreationOption(
  icon,
  title,
  context,
  nextStepId,
  eventTracking
)
