/*
 * A step that carries a phone number and required tracking data, on top of the base title and
 * maxSteps.
 */
package com.elrefen.support.ticketing.domain

import com.elrefen.support.ticketing.data.TicketEventTrackingData

class TicketCreationMissingContactInfoStep(
  title: String,
  maxSteps: Int,
  val phoneNumber: String,
  val eventTracking: TicketEventTrackingData
) : TicketCreationStep(
  title,
  maxSteps
)
